/*
 * Gson binding where the location list sits one level deeper, under "data" then "result". Its
 * entries reuse GetHotDealResult.LocationModel, so both responses share one location type.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetLocationResult extends SimpleResult {
    @SerializedName("data")
    GetLocationModel data;

    public GetLocationModel getData() {
        return data;
    }

    public class GetLocationModel {
        /**
         * Bound to the JSON key "result", not to the field name, and returned without a null
         * check.
         */
        @SerializedName("result")
        ArrayList<GetHotDealResult.LocationModel> listLocation;

        public ArrayList<GetHotDealResult.LocationModel> getListLocation() {
            return listLocation;
        }
    }

}
