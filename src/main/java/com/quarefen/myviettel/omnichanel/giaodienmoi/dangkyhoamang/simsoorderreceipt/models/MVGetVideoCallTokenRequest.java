/*
 * Carries the token and order code for a video-call token request. Both getters replace a null
 * field with an empty string and store it, so callers never get null.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsoorderreceipt.models;

public class MVGetVideoCallTokenRequest {
    private String token;
    private String orderCode;

    public MVGetVideoCallTokenRequest(String token, String orderCode) {
        this.token = token;
        this.orderCode = orderCode;
    }


    public String getOrderCode() {
        if (orderCode == null) {
            orderCode = "";
        }
        return orderCode;
    }

    public String getToken() {
        if (token == null) {
            token = "";
        }
        return token;
    }
}
