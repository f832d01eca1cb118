/*
 * Gson response wrapper that adds a data object, read from the JSON key data, to what SimpleResult
 * carries; getData returns null when the key is absent.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chongoicuoc.models;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class MVPaymentBuySimResponse extends SimpleResult {
    @SerializedName("data")
    private MVPaymentBuySim data;

    public MVPaymentBuySim getData() {
        return data;
    }

    public void setData(MVPaymentBuySim data) {
        this.data = data;
    }
}
