/*
 * Extends SimpleResult with the account status object found under "data", or null if that key is
 * absent.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class StatusAccResponse extends SimpleResult {
    @SerializedName("data")
    StatusAccData statusAccData;

    public StatusAccData getStatusAccData() {
        return statusAccData;
    }
}
