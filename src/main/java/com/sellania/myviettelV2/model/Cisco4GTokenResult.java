/*
 * Maps a response whose "data" holds a token model. getData returns it unchanged, null when
 * absent, and setData replaces it.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

public class Cisco4GTokenResult extends SimpleResult {
    @SerializedName("data")
    private CiscoVideoCallModel data;

    public CiscoVideoCallModel getData() {
        return data;
    }

    public void setData(CiscoVideoCallModel data) {
        this.data = data;
    }
}
