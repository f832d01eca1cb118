/*
 * Holds a list of GetKeywordHotResult.Feature from "data", so each item has Feature's defaulting
 * getters, plus "number_services_view", which reads 0 when absent; the list itself may be null.
 */
package com.quarefen.myviettel.search_home.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

public class VtSearchAllFeatureResult extends SimpleResult {
    @SerializedName("data")
    private List<GetKeywordHotResult.Feature> data;

    @SerializedName("number_services_view")
    private int number_services_view;

    public List<GetKeywordHotResult.Feature> getData() {
        return data;
    }

    public int getNumber_services_view() {
        return number_services_view;
    }
}
