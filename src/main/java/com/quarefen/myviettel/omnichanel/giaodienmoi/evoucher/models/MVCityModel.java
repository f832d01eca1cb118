package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models;

import com.google.gson.annotations.SerializedName;

/**
 * A city offered as a location filter on the gift list.
 */
public class MVCityModel {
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
