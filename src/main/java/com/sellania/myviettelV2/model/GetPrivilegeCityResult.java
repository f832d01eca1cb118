package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Cities where privilege cards and gifts can be received; parentCode identifies the city in
 * requests.
 */
public class GetPrivilegeCityResult extends SimpleResult {
    @SerializedName("data")
    private ArrayList<CityModel> data;

    public ArrayList<CityModel> getData() {
        return data;
    }

    public static class CityModel {
        @SerializedName("parentCode")
        private String parentCode;
        @SerializedName("name")
        private String name;

        public String getParentCode() {
            return parentCode;
        }

        public String getName() {
            return name;
        }
    }
}
