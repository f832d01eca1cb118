/*
 * Extends the base SimpleResult reply with a TelelSaleResponseData that Gson reads from the JSON
 * key data; getData() returns null when that key is absent.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class TelelSaleResponse extends SimpleResult {
    @Expose
    @SerializedName("data")
    private TelelSaleResponseData data;

    public TelelSaleResponseData getData() {
        return this.data;
    }

    public void setData(TelelSaleResponseData telelSaleResponseData) {
        this.data = telelSaleResponseData;
    }
}
