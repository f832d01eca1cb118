/*
 * A SimpleResult response whose JSON "data" key holds the package groups. When the key is missing,
 * getData returns a new empty list each time without storing it, so callers can iterate safely,
 * but additions to that list are discarded.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MVGetListFixServicePackageResponse extends SimpleResult implements Serializable {
    @SerializedName("data")
    private List<MVDataItem> data;

    public List<MVDataItem> getData() {
        if (data == null) return new ArrayList<>();
        return data;
    }

    public void setData(List<MVDataItem> data) {
        this.data = data;
    }
}
