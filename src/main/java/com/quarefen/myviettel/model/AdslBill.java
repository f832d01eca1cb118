/*
 * Serializable bill group mapped by Gson: a type code, its display name from type_name, and a list
 * of Info entries, with plain getters and setters. getInfo returns null when the JSON has no info
 * key.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class AdslBill implements Serializable {

    @SerializedName("info")
    ArrayList<Info> info;
    @SerializedName("type")
    String type;
    @SerializedName("type_name")
    String typeName;

    public ArrayList<Info> getInfo() {
        return info;
    }

    public String getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setInfo(ArrayList<Info> info) {
        this.info = info;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
