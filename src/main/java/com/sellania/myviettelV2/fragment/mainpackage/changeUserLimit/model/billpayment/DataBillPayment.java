/*
 * Response model that adds a "data" object, parsed by Gson into DataBill, to the fields inherited
 * from SimpleResult.
 */
package com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.model.billpayment;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class DataBillPayment extends SimpleResult {
    @SerializedName("data")
    private DataBill dataBill;

    /**
     * Returns null when the response has no data key.
     */
    public DataBill getDataBill() {
        return dataBill;
    }

    public void setDataBill(DataBill dataBill) {
        this.dataBill = dataBill;
    }
}
