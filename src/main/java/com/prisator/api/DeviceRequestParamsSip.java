/*
 * Request body pairing a non-null DeviceRequestDataSip payload with a hashing string, empty by
 * default.
 */
package com.prisator.api;

public class DeviceRequestParamsSip {
    public DeviceRequestDataSip data = new DeviceRequestDataSip();
    public String hashing = "";
}
