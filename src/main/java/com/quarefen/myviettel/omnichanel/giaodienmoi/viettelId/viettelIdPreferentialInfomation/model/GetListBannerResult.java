/*
 * Gson response model that adds a list of banners, read from the JSON key "data", to the fields
 * inherited from SimpleResult.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation.model;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;
import java.util.List;

public class GetListBannerResult extends SimpleResult {
    @SerializedName("data")
    List<VtIdHomeResult.Banner> data;

    /**
     * Returns a fresh empty list when "data" was absent, so callers can iterate without a null
     * check; adding items to that empty list does not store them in the model.
     */
    public List<VtIdHomeResult.Banner> getData() {
        return data == null ? new ArrayList<VtIdHomeResult.Banner>() : data;
    }

    public void setData(List<VtIdHomeResult.Banner> data) {
        this.data = data;
    }
}
