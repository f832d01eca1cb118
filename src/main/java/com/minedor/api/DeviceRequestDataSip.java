/*
 * Request body for creating a device under an account, with nested SIP credentials.
 */
package com.minedor.api;

public class DeviceRequestDataSip {
    public String name = "";
    public Sip sip = new Sip();
    public String clientCustomData = "";
}
