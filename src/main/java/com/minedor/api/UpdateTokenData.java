package com.minedor.api;

import java.util.ArrayList;
import java.util.List;

/**
 * Used for API update device token
 */
public class UpdateTokenData {
    public String sipUsername = "";
    public String realm = "";
    /**
     * Starts empty, and updateDeviceToken adds exactly one entry.
     */
    public List<DeviceToken> tokens = new ArrayList<>();
}
