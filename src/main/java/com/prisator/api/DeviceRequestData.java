/*
 * Device registration payload; registerDevice fills username, user id and realm, leaving the rest
 * null.
 */
package com.prisator.api;

public class DeviceRequestData {
    public String sipUsername = "";
    public String userId = "";
    public String realm = "";
    public String sipPassword;
    public UpdateTokenData device;
    public String[] sbc;
}
