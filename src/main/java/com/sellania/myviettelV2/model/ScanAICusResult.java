/*
 * Wraps a CusAiData from the data key; the @Expose mark matters only to a Gson instance set to
 * skip unexposed fields.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ScanAICusResult extends SimpleResult {
    @Expose
    @SerializedName("data")
    private CusAiData data;

    public CusAiData getData() {
        return data;
    }

    public void setData(CusAiData data) {
        this.data = data;
    }
}
