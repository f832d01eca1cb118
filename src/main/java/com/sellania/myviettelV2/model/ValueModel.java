package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A labelled amount of a bill; value is a number sent as text. listSub holds its breakdown, if
 * any.
 */
public class ValueModel {
    @SerializedName("description")
    private String description;
    @SerializedName("value")
    private String value;
    @SerializedName("listSub")
    private ArrayList<ValueModel> listSub;

    public String getDescription() {
        return description;
    }

    public String getValue() {
        return value;
    }

    public ArrayList<ValueModel> getListSub() {
        return listSub;
    }
}
