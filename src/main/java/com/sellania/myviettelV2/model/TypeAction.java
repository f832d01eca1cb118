package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

/**
 * A survey answer type: its code and display name.
 */
public class TypeAction {
    @SerializedName("type")
    private String type;
    @SerializedName("name")
    private String name;

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
