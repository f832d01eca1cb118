package com.prisator.api;

/**
 * Request body for registering a new device, signed through the hashing field.
 */
public class DeviceRequestParams {
    public DeviceRequestData data = new DeviceRequestData();
    public String requestedBy = "";
    /**
     * Set by ServiceHelper.registerDevice to the HMAC of data.sipUsername before sending.
     */
    public String hashing = "";
}
