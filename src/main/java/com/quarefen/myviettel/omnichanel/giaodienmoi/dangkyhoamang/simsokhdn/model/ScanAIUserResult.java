/*
 * Same wrapper shape as ScanAIResult, but the data payload is read into AiDataUser, whose
 * customerInfo binds to NsdInfoKHDN instead of CustomerInfoKHDN.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.ai.AiDataUser;
import com.sellania.myviettelV2.model.SimpleResult;

public class ScanAIUserResult extends SimpleResult {
    @com.google.gson.annotations.SerializedName("data")
    @com.google.gson.annotations.Expose
    private AiDataUser data;

    public AiDataUser getData() {
        return data;
    }

    public void setData(AiDataUser data) {
        this.data = data;
    }
}
