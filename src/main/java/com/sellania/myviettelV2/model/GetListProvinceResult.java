/*
 * Gson binding for a province list whose entries each nest a list of districts under the
 * "ParentCity" key. Both model types are static nested classes and implement Comparator by name.
 * An instance therefore acts as a sort key, as in Collections.sort(list, new ProvinceModel()),
 * rather than being compared itself.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Comparator;

public class GetListProvinceResult extends SimpleResult {
    @SerializedName("data")
    ArrayList<ProvinceModel> data;

    public ArrayList<ProvinceModel> getData() {
        return data;
    }

    /**
     * Static, so Gson and callers can build it without an enclosing result object.
     */
    public static class DistrictModel implements Comparator<DistrictModel> {
        @SerializedName("id")
        String id = "";
        @SerializedName("name")
        String name = "";

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getParent_id() {
            return parent_id;
        }

        @SerializedName("parent_id")
        String parent_id = "";

        @Override
        public int compare(DistrictModel districtModel, DistrictModel t1) {
            return districtModel.getName().compareTo(t1.getName());
        }
    }

    public static class ProvinceModel implements Comparator<ProvinceModel> {
        @SerializedName("id")
        String id = "";
        @SerializedName("name")
        String name = "";
        @SerializedName("ParentCity")
        ArrayList<DistrictModel> ParentCity;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public ArrayList<DistrictModel> getParentCity() {
            return ParentCity;
        }

        @Override
        public int compare(ProvinceModel provinceModel, ProvinceModel t1) {
            return provinceModel.getName().compareTo(t1.getName());
        }
    }
}
