package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

/** The best result of an area (country or first-level region) in the server's reply: its value, ISP and date. */
final class IspValueRecord {
    @SerializedName("ISP")
    String isp;
    @SerializedName("UpdateDate")
    String updateDate;
    @SerializedName("Value")
    double value;

    public IspValueRecord() {
    }
}
