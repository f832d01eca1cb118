package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

/**
 * The day and month shown on the scratch-card sample in the top-up screen; read from a setting
 * that holds this object as JSON.
 */
public class GetCardInfo {
    @SerializedName("day")
    private int day;
    @SerializedName("month")
    private int month;

    public int getDay() {
        return day;
    }

    public int getMonth() {
        return month;
    }
}
