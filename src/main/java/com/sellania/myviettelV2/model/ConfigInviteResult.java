/*
 * Wraps a response whose "data" is a bare JSON integer. A missing or null value reads as 0.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

public class ConfigInviteResult extends SimpleResult {
    @SerializedName("data")
    private int data;

    public int getData() {
        return data;
    }
}
