package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One month's total in the charge chart. value is the amount as text and may be empty; nameNew is
 * the month label the newer bar chart shows on its x axis.
 */
public class MonthData implements Serializable {
    @SerializedName("name")
    public String name;
    @SerializedName("value")
    public String value;
    @SerializedName("nameNew")
    public String nameNew;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getNameNew() {
        return nameNew;
    }
}
