/*
 * Extends SimpleResult with one OmiOrderHoaMangCoDinh, which Gson reads from the JSON key data.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class OrderDetailHoamang extends SimpleResult {
    @SerializedName("data")
    private OmiOrderHoaMangCoDinh data;

    public OmiOrderHoaMangCoDinh getData() {
        return data;
    }
}
