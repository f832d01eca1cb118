/*
 * Parses a fee response whose data holds a note and a total fee, both kept as text; the getters
 * return "" for missing values.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TotalFeeResult extends SimpleResult {

    @Expose
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public class Data {
        @Expose
        @SerializedName("note")
        private String note;

        @Expose
        @SerializedName("totalFee")
        private String totalFee;

        public String getNote() {
            return note == null ? "" : note;
        }

        public String getTotalFee() {
            return totalFee == null ? "" : totalFee;
        }
    }

}
