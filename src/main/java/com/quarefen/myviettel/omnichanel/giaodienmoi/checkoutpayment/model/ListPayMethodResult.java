/*
 * Extends SimpleResult with a data field read from the data key as a ListPayMethodModel; getData
 * returns it unchanged, so it can be null.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class ListPayMethodResult extends SimpleResult {

    @Expose
    @SerializedName("data")
    private ListPayMethodModel data;

    public ListPayMethodModel getData() {
        return data;
    }

    public void setData(ListPayMethodModel data) {
        this.data = data;
    }
}
