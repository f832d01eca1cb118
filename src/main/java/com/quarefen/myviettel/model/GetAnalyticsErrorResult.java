/*
 * Extends SimpleResult with a single GetDataAnalyticsErrorDetail under data, which carries the
 * account's error list and timestamps.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class GetAnalyticsErrorResult extends SimpleResult {
    @SerializedName("data")
    GetDataAnalyticsErrorDetail data;

    public GetDataAnalyticsErrorDetail getData() {
        return data;
    }
}
