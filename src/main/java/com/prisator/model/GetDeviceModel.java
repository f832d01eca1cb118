/*
 * Holds a device lookup result: device data, the string arrays sbcs and sbc, and SIP details, all
 * without defaults.
 */
package com.prisator.model;

import com.prisator.api.DeviceResponseData;
import com.prisator.api.Sip;

public class GetDeviceModel {
    public DeviceResponseData data;
    public String[] sbcs;
    public String[] sbc;
    public Sip sip;
}
