package com.minedor.api;

/**
 * Used for API register new device
 */
public class DeviceRequestData {
    /**
     * Empty-string defaults are sent as "", while fields left null are omitted by Gson.
     */
    public String sipUsername = "";
    public String destination;
    public String protocol;
    public String userId = "";
    public String realm = "";
    public String sipPassword;
    public String clientCustomData = "";
}
