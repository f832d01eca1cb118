/*
 * Gson result that wraps a MerchantGetTransactionData under the data key. getData returns null
 * when that key is missing, so the inner empty-string getters cannot be reached without a null
 * check first.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

public class MerchantGetTransactionResponse extends SimpleResult {
    @SerializedName("data")
    private MerchantGetTransactionData data;

    public MerchantGetTransactionData getData() {
        return data;
    }

    public void setData(MerchantGetTransactionData data) {
        this.data = data;
    }

}
