/*
 * Reply whose JSON "data" key Gson parses into a DataAnalyticsErrorDetail, which getData returns
 * as is, or null when the key is absent.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class CreateAnalyticsErrorResult extends SimpleResult {
    @SerializedName("data")
    DataAnalyticsErrorDetail data;

    public DataAnalyticsErrorDetail getData() {
        return data;
    }

}
