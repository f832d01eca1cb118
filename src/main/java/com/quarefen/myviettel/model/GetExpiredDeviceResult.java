/*
 * Extends SimpleResult with a list of ExpriedDeviceModel device records under data. The list is
 * null when the key is missing.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

public class GetExpiredDeviceResult extends SimpleResult {

    @SerializedName("data")
    private List<ExpriedDeviceModel> mData;

    public List<ExpriedDeviceModel> getData() {
        return mData;
    }
}
