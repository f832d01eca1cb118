/*
 * Builds the request body for a token refresh, which Gson writes with refreshToken and deviceId
 * under those keys.
 */
package com.quarefen.myviettel.myclip.myclip_home.model;

import com.google.gson.annotations.SerializedName;

public class RequestBodyRefeshToken {
    @SerializedName("refreshToken")
    private String refreshToken;

    public String getDeviceId() {
        return deviceId;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    @SerializedName("deviceId")
    private String deviceId;

    /**
     * Stores the argument behind a fixed prefix, so passing getDeviceId() back in doubles the
     * prefix, and null becomes the prefix followed by "null".
     */
    public void setDeviceId(String deviceId) {
        this.deviceId = "MYVIETTEL_ANDROID_" + deviceId;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
