/*
 * Gson holder for the "accessToken", "expiryDuration" and "refreshToken" keys, each kept as a
 * string. Only getExpiryDuration replaces null with an empty string, so the two token getters
 * return null when their key is absent.
 */
package com.quarefen.myviettel.myclip.myclip_home.model;

import com.google.gson.annotations.SerializedName;

public class DataAuthTV360 {

    @SerializedName("accessToken")
    private String accessToken;
    @SerializedName("expiryDuration")
    private String expiryDuration;
    @SerializedName("refreshToken")
    private String refreshToken;

    public String getAccessToken() {
        return accessToken;
    }

    /**
     * The duration stays a string, so any caller that needs a number must parse it.
     */
    public String getExpiryDuration() {
        return expiryDuration == null ? "" : expiryDuration;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setExpiryDuration(String expiryDuration) {
        this.expiryDuration = expiryDuration;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

}
