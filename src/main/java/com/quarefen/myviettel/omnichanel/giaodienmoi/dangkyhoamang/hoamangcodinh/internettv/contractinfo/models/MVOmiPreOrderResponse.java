/*
 * Response wrapper that adds the pre-order data, read from the JSON key "data", to the
 * SimpleResult fields. The setter allows one to be built by hand.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.contractinfo.models;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class MVOmiPreOrderResponse extends SimpleResult {

    @SerializedName("data")
    private MVOmiPreOrderData data;

    public MVOmiPreOrderData getData() {
        return data;
    }

    public void setData(MVOmiPreOrderData data) {
        this.data = data;
    }

}
