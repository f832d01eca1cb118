/*
 * Holds a device lookup result: the device data, the vertoUrls, sbcs and tcpSbcs string arrays,
 * and SIP settings.
 */
package com.minedor.model;

import com.minedor.api.DeviceRequestData;
import com.minedor.api.Sip;

public class GetDeviceModel {
    public DeviceRequestData data;
    public String[] vertoUrls;
    public String[] sbcs;
    public String[] tcpSbcs;
    public Sip sip;
}
