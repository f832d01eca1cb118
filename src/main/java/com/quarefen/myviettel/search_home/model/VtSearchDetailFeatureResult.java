/*
 * Models a detail response holding a single GetKeywordHotResult.Feature under "data" and an
 * integer "number_services_view", which stays 0 when omitted.
 */
package com.quarefen.myviettel.search_home.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class VtSearchDetailFeatureResult extends SimpleResult {
    @SerializedName("data")
    private GetKeywordHotResult.Feature data;
    @SerializedName("number_services_view")
    private int number_services_view;


    public GetKeywordHotResult.Feature getData() {
        return data;
    }

    public int getNumber_services_view() {
        return number_services_view;
    }
}
