/*
 * A SimpleResult response whose JSON "data" key maps to one MVListItem. getData returns null when
 * the key was absent, so callers must check before reading the package.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class MVGetDetailPackageResponse extends SimpleResult {

    @SerializedName("data")
    private MVListItem data;

    public MVListItem getData() {
        return data;
    }

    public void setData(MVListItem data) {
        this.data = data;
    }
}
