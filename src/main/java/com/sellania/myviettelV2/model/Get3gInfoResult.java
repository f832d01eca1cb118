/*
 * Extends SimpleResult with a Data3gInfo read from the "data" key, exposed read-only through
 * getData.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettel.model.Data3gInfo;

public class Get3gInfoResult extends SimpleResult {
    @SerializedName("data")
    Data3gInfo data;

    public Data3gInfo getData() {
        return data;
    }
}
