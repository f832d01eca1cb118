package com.minedor.api;

/**
 * Used for API register new device
 */
public class DeviceRequestParams {
    public DeviceRequestData data = new DeviceRequestData();
    public String requestedBy = "";
    /**
     * Set by ServiceHelper.registerDevice to the HMAC of data.sipUsername before sending.
     */
    public String hashing = "";
}
