package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A province or city of the address picker. It is passed back to the caller as an intent extra, so it is
 * Serializable.
 */
public class Province implements Serializable {
    @SerializedName("name")
    private String name;
    @SerializedName("id")
    private String id;

    public Province(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
