/*
 * Gson-mapped mobile operator record; name starts as an empty string, so an absent key never
 * leaves it null.
 */
package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

final class MobileOperator {
    @SerializedName("MCC")
    int mcc;

    @SerializedName("MNC")
    int mnc;

    @SerializedName("Name")
    String name = "";

    @SerializedName("Country")
    String country;

    public MobileOperator() {}
}
