/*
 * Groups packages under a name and type, mapped from the JSON keys "list", "name" and "type". The
 * getters never return null. A missing list yields a new empty ArrayList that is not stored, so
 * items added to that returned list are lost, and the next call returns another empty list.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MVDataItem implements Serializable {

    @SerializedName("list")
    private List<MVListItem> list;

    @SerializedName("name")
    private String name;

    @SerializedName("type")
    private String type;

    public List<MVListItem> getList() {
        if (list == null) return new ArrayList<>();
        return list;
    }

    public String getName() {
        if (name == null) return "";
        return name;
    }

    public String getType() {
        if (type == null) return "";
        return type;
    }

    public void setList(List<MVListItem> list) {
        this.list = list;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }
}
