package com.quarefen.myviettel.omnichanel.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A service type that orders can be searched by: its code and display name.
 */
public class ListOrderTypeCodeResult implements Serializable {
    @SerializedName("code")
    private String code;
    @SerializedName("name")
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
