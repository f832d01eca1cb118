package com.jalrolix.sdktv360.network.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Body of the token refresh: the refresh token and the id of the device asking.
 */
public class RefreshTokenBody implements Serializable {
    @SerializedName("refreshToken")
    private String refreshToken;
    @SerializedName("deviceId")
    private String deviceId;

    public RefreshTokenBody(String refreshToken, String deviceId) {
        this.refreshToken = refreshToken;
        this.deviceId = deviceId;
    }
}
