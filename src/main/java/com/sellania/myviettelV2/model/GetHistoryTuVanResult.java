/*
 * Holds a list of TuVanHistoryModel records under "data", each holding cusphone, servicecode and a
 * time string. The list can also be replaced through setData.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetHistoryTuVanResult extends SimpleResult {
    @SerializedName("data")
    ArrayList<TuVanHistoryModel> data;

    public GetHistoryTuVanResult() {
    }

    /**
     * Returns null unless the response had "data" or setData was called.
     */
    public ArrayList<TuVanHistoryModel> getData() {
        return data;
    }

    public void setData(ArrayList<TuVanHistoryModel> data) {
        this.data = data;
    }

    /**
     * A static nested class with a no-argument constructor, so Gson calls that constructor and any
     * key missing from the JSON leaves its field at "".
     */
    public static class TuVanHistoryModel{
        @SerializedName("cusphone")
        String cusphone;
        @SerializedName("servicecode")
        String servicecode;
        @SerializedName("time")
        String time;

        public TuVanHistoryModel() {
            this.cusphone = "";
            this.servicecode = "";
            this.time = "";
        }

        public String getCusphone() {
            return cusphone;
        }

        public String getServicecode() {
            return servicecode;
        }

        public String getTime() {
            return time;
        }

        /**
         * Setters store the value as given, so passing null replaces the "" default.
         */
        public void setCusphone(String cusphone) {
            this.cusphone = cusphone;
        }

        public void setServicecode(String servicecode) {
            this.servicecode = servicecode;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
