/*
 * Gson result whose data holds two strings, isHybrid and value, and whose getters return empty
 * strings in place of null. The fields carry Expose, so they are still parsed when Gson is set to
 * skip fields without it.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MVViewVasHyBridForSub extends SimpleResult {
    @Expose
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return this.data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public class Data {
        @Expose
        @SerializedName("isHybrid")
        private String isHybrid;
        @Expose
        @SerializedName("value")
        private String value;

        /**
         * isHybrid is kept as a string, so callers compare its text rather than a boolean.
         */
        public String getIsHybrid() {
            return isHybrid == null ? "" : isHybrid;
        }

        public String getValue() {
            return value == null ? "" : value;
        }

        public void setIsHybrid(String isHybrid) {
            this.isHybrid = isHybrid;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
