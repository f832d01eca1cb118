/*
 * Response wrapper whose data payload is read into AiData, adding customerInfo and rate to the
 * SimpleResult fields; data stays null if the key is absent.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.ai.AiData;

public class ScanAIResult extends com.sellania.myviettelV2.model.SimpleResult {
    @com.google.gson.annotations.SerializedName("data")
    @com.google.gson.annotations.Expose
    private AiData data;

    public AiData getData() {
        return data;
    }

    public void setData(AiData data) {
        this.data = data;
    }
}
