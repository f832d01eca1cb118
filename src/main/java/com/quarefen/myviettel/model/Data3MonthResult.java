/*
 * Carries per-month totals: Gson reads the JSON "data" array into DataMonth items, each holding a
 * unit, a month label and an int total. For logging, toString nests List.toString, which calls
 * each item's toString.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

public class Data3MonthResult extends SimpleResult {
    @SerializedName("data")
    private List<DataMonth> data;

    public List<DataMonth> getData() {
        return data;
    }

    public void setData(List<DataMonth> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "Data3MonthResult{" +
                "data=" + data +
                '}';
    }

    public static class DataMonth {
        @SerializedName("unit")
        private String unit;

        @SerializedName("month")
        private String month;

        @SerializedName("sumTotal")
        private int sumTotal;

        /**
         * This is the only constructor and it takes all three values. With no no-argument
         * constructor, Gson creates items without running it.
         */
        public DataMonth(String unit, String month, int sumTotal) {
            this.unit = unit;
            this.month = month;
            this.sumTotal = sumTotal;
        }

        public String getMonth() {
            return month;
        }

        public int getSumTotal() {
            return sumTotal;
        }

        public String getUnit() {
            return unit;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public void setSumTotal(int sumTotal) {
            this.sumTotal = sumTotal;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        /**
         * Quotes the two strings but not the number; DataMonth("u", "m", 5) prints
         * DataMonth{unit='u', month='m', sumTotal=5}.
         */
        @Override
        public String toString() {
            return "DataMonth{" +
                    "unit='" + unit + '\'' +
                    ", month='" + month + '\'' +
                    ", sumTotal=" + sumTotal +
                    '}';
        }
    }
}
