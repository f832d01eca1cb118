package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

/**
 * A login session in the login history. id is the session's token, so the current session is
 * the one whose id equals the user's token. status is a number sent as text; device tells the
 * app from the web.
 */
public class Device {
    @SerializedName("id")
    private String id;
    @SerializedName("deviceId")
    private String deviceId;
    @SerializedName("device")
    private String device;
    @SerializedName("deviceName")
    private String deviceName;
    @SerializedName("userAgent")
    private String userAgent;
    @SerializedName("timeLogin")
    private String timeLogin;
    @SerializedName("status")
    private String status;

    public String getId() {
        return id;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDevice() {
        return device;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public String getTimeLogin() {
        return timeLogin;
    }

    public String getStatus() {
        return status;
    }
}
