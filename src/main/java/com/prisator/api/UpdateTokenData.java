/*
 * Token update payload; updateDeviceToken fills username, realm, token and os and adds one
 * DeviceToken, leaving sipPassword empty.
 */
package com.prisator.api;

import java.util.ArrayList;
import java.util.List;

public class UpdateTokenData {
    public String sipUsername = "";
    public String sipPassword = "";
    public String realm = "";
    public String token = "";
    public String os = "";
    public List<DeviceToken> tokens = new ArrayList<DeviceToken>();
}
