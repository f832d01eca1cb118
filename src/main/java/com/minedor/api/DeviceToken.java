package com.minedor.api;

/**
 * Used for API update device token
 */
public class DeviceToken {
    public String os = "";
    /**
     * Null until set, and a null token is left out of the JSON by Gson.
     */
    public String token;
}
