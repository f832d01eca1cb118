/*
 * Response wrapper that adds a data payload of type OldResultData to the SimpleResult fields;
 * getData returns null when the JSON has no data key.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.OldResultData;

public class OldCustResult extends com.sellania.myviettelV2.model.SimpleResult {
    @com.google.gson.annotations.SerializedName("data")
    @com.google.gson.annotations.Expose
    private OldResultData data;

    public OldResultData getData() {
        return data;
    }

    public void setData(OldResultData data) {
        this.data = data;
    }
}
