/*
 * Response wrapper that adds a list of BannersHome under the JSON key "data" to the fields of
 * SimpleResult.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.banner;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;
import java.util.List;

public class GetBannersHomeResult extends SimpleResult {

    @SerializedName("data")
    List<BannersHome> data;

    public List<BannersHome> getData() {
        // Returns a fresh empty list instead of null, so callers can iterate without a null check.
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<BannersHome> data) {
        this.data = data;
    }
}
