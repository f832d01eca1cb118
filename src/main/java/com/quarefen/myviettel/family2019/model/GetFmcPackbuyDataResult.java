/*
 * Holds the parsed form of a JSON reply whose "data" is an array of package entries, each with
 * cycle, unit, code, price and highSpeed strings that Gson fills from the matching keys. Every
 * getter in the file turns a missing value into an empty list or an empty string, so callers never
 * see null from them.
 */
package com.quarefen.myviettel.family2019.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;
import java.util.List;

public class GetFmcPackbuyDataResult extends SimpleResult {
    @SerializedName("data")
    @Expose
    private List<PackbuyModel> data = null;

    /**
     * A new, unstored empty list comes back on each call when the key was absent, so items added
     * to it are not kept.
     */
    public List<PackbuyModel> getData() {
        if (data == null)
            return new ArrayList<>();
        return data;
    }

    public void setData(List<PackbuyModel> data) {
        this.data = data;
    }

    public class PackbuyModel {
        @SerializedName("cycle")
        @Expose
        private String cycle;
        @SerializedName("unit")
        @Expose
        private String unit;
        @SerializedName("code")
        @Expose
        private String code;
        @SerializedName("price")
        @Expose
        private String price;
        @SerializedName("highSpeed")
        @Expose
        private String highSpeed;

        public String getCycle() {
            if (cycle == null)
                return "";
            return cycle;
        }

        public void setCycle(String cycle) {
            this.cycle = cycle;
        }

        public String getUnit() {
            if (unit == null)
                return "";
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getCode() {
            if (code == null) return "";
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        /**
         * price stays a string, so any number parsing is up to the caller; an absent price reads
         * as "".
         */
        public String getPrice() {
            if (price == null)
                return "";
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getHighSpeed() {
            if (highSpeed == null)
                return "";
            return highSpeed;
        }

        public void setHighSpeed(String highSpeed) {
            this.highSpeed = highSpeed;
        }

    }
}
