package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

/**
 * Answer carrying the VNPay app link for a payment flow; data is the deep link to open.
 */
public class DeeplinkVNPayResponse extends SimpleResult {
    @SerializedName("data")
    private String data;

    public String getData() {
        return data;
    }
}
