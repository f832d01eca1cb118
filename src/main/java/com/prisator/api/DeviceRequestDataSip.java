/*
 * Named payload wrapping a Sip credentials object, created non-null with each instance.
 */
package com.prisator.api;

public class DeviceRequestDataSip {
    public String name = "";
    public Sip sip = new Sip();
}
