/*
 * Wraps the token for a city-list request; a null token is replaced by an empty string on the
 * first getToken call and stays replaced.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request;

public class MVUrboxGetListCityRequest {
    private String token;

    public MVUrboxGetListCityRequest(String token) {
        this.token = token;
    }

    public String getToken() {
        if (token == null) {
            token = "";
        }
        return token;
    }
}
