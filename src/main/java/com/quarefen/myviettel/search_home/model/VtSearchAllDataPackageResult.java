/*
 * Holds a list of ListPromotionUssdModel parsed from "data", plus the int "number_services_view".
 * The list may be null, and the count reads 0 when its key is missing.
 */
package com.quarefen.myviettel.search_home.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

public class VtSearchAllDataPackageResult extends SimpleResult {
    @SerializedName("data")
    private List<GetPromotionDataUssdResult.ListPromotionUssdModel> data;

    @SerializedName("number_services_view")
    private int number_services_view;

    public List<GetPromotionDataUssdResult.ListPromotionUssdModel> getData() {
        return data;
    }

    public int getNumber_services_view() {
        return number_services_view;
    }
}
