/*
 * Response whose "data" payload is a single string.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

public class AccountRankResult extends SimpleResult {
    @SerializedName("data")
    private String mData;

    public String getData() {
        return mData;
    }
}
