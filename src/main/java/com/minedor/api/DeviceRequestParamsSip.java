/*
 * Wraps the SIP device body with a hashing string for account-scoped requests.
 */
package com.minedor.api;

public class DeviceRequestParamsSip {
    public DeviceRequestDataSip data = new DeviceRequestDataSip();
    public String hashing = "";
}
