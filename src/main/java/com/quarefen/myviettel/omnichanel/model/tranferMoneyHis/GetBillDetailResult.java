/*
 * Reads the JSON key "data" as a string, which getData returns as is, null when absent.
 */
package com.quarefen.myviettel.omnichanel.model.tranferMoneyHis;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class GetBillDetailResult extends SimpleResult {
    @SerializedName("data")
    private String mData;

    public String getData() {
        return mData;
    }
}
