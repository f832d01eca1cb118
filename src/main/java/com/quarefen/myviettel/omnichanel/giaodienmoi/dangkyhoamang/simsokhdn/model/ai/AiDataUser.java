/*
 * Uses the same keys as AiData, customerInfo and rate, but binds customerInfo to NsdInfoKHDN, so
 * choosing between the two classes decides how one JSON shape is read.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.ai;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.NsdInfoKHDN;

public class AiDataUser {
    @com.google.gson.annotations.SerializedName("customerInfo")
    private NsdInfoKHDN customerInfo;
    /**
     * Kept as a String and never parsed here.
     */
    @com.google.gson.annotations.SerializedName("rate")
    private String rate;

    public NsdInfoKHDN getCustomerInfo() {
        return customerInfo;
    }

    public String getRate() {
        return rate;
    }

    public void setCustomerInfo(NsdInfoKHDN customerInfo) {
        this.customerInfo = customerInfo;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }
}
