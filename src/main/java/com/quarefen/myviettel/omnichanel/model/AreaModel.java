package com.quarefen.myviettel.omnichanel.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An administrative area (province, district or commune): its code and name. A spinner shows it
 * by its name.
 */
public class AreaModel implements Serializable {
    @SerializedName("name")
    private String name;
    @SerializedName("code")
    private String id;

    public AreaModel(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public AreaModel copy() {
        return new AreaModel(name, id);
    }

    @Override
    public String toString() {
        return name;
    }
}
