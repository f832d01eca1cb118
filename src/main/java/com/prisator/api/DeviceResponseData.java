/*
 * Holder for SIP credentials, user id, realm, a nested DeviceData and an sbc array.
 */
package com.prisator.api;

public class DeviceResponseData {
    public String sipUsername = "";
    public String sipPassword = "";
    public String userId = "";
    public String realm = "";
    public DeviceData device;
    public String[] sbc;
}
