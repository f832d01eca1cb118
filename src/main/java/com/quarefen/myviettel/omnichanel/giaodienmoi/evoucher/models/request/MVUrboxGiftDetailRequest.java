/*
 * Pairs a token with a gift id for a detail lookup. Both getters replace a null value with an
 * empty string and store it, so they never return null.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request;

public class MVUrboxGiftDetailRequest {
    private String token;
    private String id;

    public MVUrboxGiftDetailRequest(String token, String id) {
        this.token = token;
        this.id = id;
    }

    public String getId() {
        if (id == null) {
            id = "";
        }
        return id;
    }

    public String getToken() {
        if (token == null) {
            token = "";
        }
        return token;
    }
}
