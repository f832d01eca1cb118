package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Provinces that have Viettel stores.
 */
public class GetProvinceListOfVtshopResult extends SimpleResult {
    @SerializedName("data")
    private ArrayList<ProvinceModel> data;

    public ArrayList<ProvinceModel> getData() {
        return data;
    }

    public static class ProvinceModel {
        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
