package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

/**
 * Provinces offered as filters on the partner and offer lists; id 100 stands for the whole country.
 */
public class GetProvinceResult extends SimpleResult {

    @Expose
    @SerializedName("data")
    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        @Expose
        @SerializedName("provinces")
        public List<Province> provinces;

        public List<Province> getProvinces() {
            return provinces;
        }

        public void setProvinces(List<Province> provinces) {
            this.provinces = provinces;
        }
    }

    public static class Province {

        @Expose
        @SerializedName("id")
        public int id;

        @Expose
        @SerializedName("name")
        public String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
