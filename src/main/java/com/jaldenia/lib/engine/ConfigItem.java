package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the HNI list (the server's HniList, kept in HniDatabase): the network's MCC and MNC, its code and its
 * operator name.
 */
class ConfigItem {
    @SerializedName("MCC")
    int mcc;
    @SerializedName("MNC")
    int mnc;
    @SerializedName("Code")
    String code;
    @SerializedName("Name")
    String name;

    public ConfigItem() {
    }
}
