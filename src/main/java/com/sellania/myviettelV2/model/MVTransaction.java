/*
 * Gson result whose data key is parsed into an MVMerchant; getData returns null when that key is
 * missing.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

public class MVTransaction extends SimpleResult {
    @SerializedName("data")
    private MVMerchant data;

    public MVMerchant getData() {
        return this.data;
    }

    public void setData(MVMerchant data) {
        this.data = data;
    }
}
