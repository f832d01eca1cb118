package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

/**
 * A service of the feedback form: its id and display name.
 */
public class SPDichvuModel {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
