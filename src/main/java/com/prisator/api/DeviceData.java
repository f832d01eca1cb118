/*
 * Plain holder for a device's SIP username, password and realm strings.
 */
package com.prisator.api;

public class DeviceData {
    public String sipUsername = "";
    public String sipPassword = "";
    public String realm = "";
}
