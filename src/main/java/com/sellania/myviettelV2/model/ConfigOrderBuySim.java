/*
 * Holds one int parsed from "config_time", read through getConfig_time. A missing key leaves 0.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

public class ConfigOrderBuySim {

    @SerializedName("config_time")
    private int config_time;

    public int getConfig_time() {
        return config_time;
    }
}
