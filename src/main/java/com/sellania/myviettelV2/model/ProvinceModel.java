package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Provinces for the weather screens; code identifies a province's weather.
 */
public class ProvinceModel extends SimpleResult {
    @SerializedName("data")
    private ArrayList<Province> data;

    public ArrayList<Province> getData() {
        return data;
    }

    public static class Province {
        @SerializedName("id")
        private String id;
        @SerializedName("code")
        private String code;
        @SerializedName("name")
        private String name;

        public String getId() {
            return id;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }
}
