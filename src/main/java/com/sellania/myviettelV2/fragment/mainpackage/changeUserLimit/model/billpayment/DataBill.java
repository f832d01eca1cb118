/*
 * Gson model that keeps the JSON "bill" value as a string.
 */
package com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.model.billpayment;

import com.google.gson.annotations.SerializedName;

public class DataBill {
    @SerializedName("bill")
    private String bill;

    public String getBill() {
        return bill;
    }

    public void setBill(String bill) {
        this.bill = bill;
    }
}
