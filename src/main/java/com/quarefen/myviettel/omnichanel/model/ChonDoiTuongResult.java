/*
 * Gson response that adds a "data" list of OmniType to the SimpleResult fields, returned by
 * getData.
 */
package com.quarefen.myviettel.omnichanel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

public class ChonDoiTuongResult extends SimpleResult {
    @SerializedName("data")
    private List<OmniType> mData;

    public List<OmniType> getData() {
        return mData;
    }
}
