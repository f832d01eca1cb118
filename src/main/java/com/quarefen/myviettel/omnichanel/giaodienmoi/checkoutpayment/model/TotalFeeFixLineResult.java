/*
 * Extends SimpleResult with a TotalFeeFixLineModel read from the data key; getData returns it
 * without a null guard.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class TotalFeeFixLineResult extends SimpleResult {

    @Expose
    @SerializedName("data")
    private TotalFeeFixLineModel data;

    public TotalFeeFixLineModel getData() {
        return data;
    }

    public void setData(TotalFeeFixLineModel data) {
        this.data = data;
    }

}
