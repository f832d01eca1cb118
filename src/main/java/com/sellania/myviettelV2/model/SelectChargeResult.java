/*
 * Parses data as a JSON object of keyed ChargeModel entries and hands them out as a list, dropping
 * the keys. Each entry holds a label under the index key and four float amounts, which are 0 when
 * missing.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Map;

public class SelectChargeResult extends SimpleResult {
    /**
     * Always returns a new list: empty when data is null, otherwise a copy of the map values in
     * the map's iteration order, so two entries yield a two-element list, and edits to it do not
     * touch the map.
     */
    public ArrayList<ChargeModel> getData() {
        if (data == null) {
            return new ArrayList<>();
        }
        return new ArrayList<>(data.values());
    }

    @SerializedName("data")
    Map<String, ChargeModel> data;

    public static class ChargeModel {
        public String getMonth() {
            return month == null ? "" : month;
        }

        public float getTk1() {
            return tk1;
        }

        public float getTk10() {
            return tk10;
        }

        public float getTk34() {
            return tk34;
        }

        public float getTotal() {
            return total;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public void setTk1(float tk1) {
            this.tk1 = tk1;
        }

        public void setTk10(float tk10) {
            this.tk10 = tk10;
        }

        public void setTk34(float tk34) {
            this.tk34 = tk34;
        }

        public void setTotal(float total) {
            this.total = total;
        }

        @SerializedName("index")
        String month;

        @SerializedName("tk1")
        float tk1;
        @SerializedName("tk10")
        float tk10;
        @SerializedName("tk34")
        float tk34;
        @SerializedName("total")
        float total;
    }
}
