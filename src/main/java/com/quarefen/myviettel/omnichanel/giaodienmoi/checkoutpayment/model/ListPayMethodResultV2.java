/*
 * Extends SimpleResult with a data field from the data key holding the grouped
 * DataListPayMethodModelAPI; getData does not guard against null.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class ListPayMethodResultV2 extends SimpleResult {

    @Expose
    @SerializedName("data")
    private DataListPayMethodModelAPI data;

    public DataListPayMethodModelAPI getData() {
        return data;
    }

    public void setData(DataListPayMethodModelAPI data) {
        this.data = data;
    }
}
