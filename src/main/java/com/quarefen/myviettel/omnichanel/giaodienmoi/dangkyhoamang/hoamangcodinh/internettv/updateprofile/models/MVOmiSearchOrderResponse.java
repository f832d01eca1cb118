/*
 * Adds to SimpleResult the "data" JSON object, which Gson maps into MVOmiSearchOrderData; getData
 * returns null when the reply has no such key.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.updateprofile.models;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class MVOmiSearchOrderResponse extends SimpleResult {
    @SerializedName("data")
    private MVOmiSearchOrderData data;

    public MVOmiSearchOrderData getData() {
        return data;
    }

    public void setData(MVOmiSearchOrderData data) {
        this.data = data;
    }
}
