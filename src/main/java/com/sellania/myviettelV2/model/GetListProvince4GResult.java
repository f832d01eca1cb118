/*
 * Gson binding for a list of provinces for 4G, each with a string id and a name read from the
 * "data" array. Both name fields start as empty strings, and the setters let callers rewrite them
 * after parsing.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetListProvince4GResult extends SimpleResult {
    @SerializedName("data")
    ArrayList<Province4G> data;

    public ArrayList<Province4G> getData() {
        return data;
    }

    public class Province4G {

        @SerializedName("province_id")
        String provinceId = "";
        @SerializedName("province_name")
        String provinceName = "";

        public String getProvinceId() {
            return provinceId;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceId(String provinceId) {
            this.provinceId = provinceId;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }
    }
}
