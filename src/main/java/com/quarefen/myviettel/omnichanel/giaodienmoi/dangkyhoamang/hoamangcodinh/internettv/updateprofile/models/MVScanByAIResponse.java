/*
 * Adds to SimpleResult the "data" JSON object, mapped into MVScanByAIData; getData returns null
 * when that key is absent.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.updateprofile.models;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class MVScanByAIResponse extends SimpleResult {
    @SerializedName("data")
    private MVScanByAIData data;

    public MVScanByAIData getData() {
        return data;
    }

    public void setData(MVScanByAIData data) {
        this.data = data;
    }
}
