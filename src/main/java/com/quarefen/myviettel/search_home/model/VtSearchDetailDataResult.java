/*
 * Models a detail response holding one ListPromotionUssdModel under "data", not a list, plus
 * "number_services_view"; both are only read through getters.
 */
package com.quarefen.myviettel.search_home.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.model.SimpleResult;

public class VtSearchDetailDataResult extends SimpleResult {
    @SerializedName("data")
    private GetPromotionDataUssdResult.ListPromotionUssdModel data;
    @SerializedName("number_services_view")
    private int number_services_view;


    /**
     * Returns null when the response carried no "data" object.
     */
    public GetPromotionDataUssdResult.ListPromotionUssdModel getData() {
        return data;
    }

    public int getNumber_services_view() {
        return number_services_view;
    }
}
