package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

/**
 * Block status of a fixed-line subscription. A statusCode of 0 means the line is not blocked.
 */
public class GetStatusSubcriberResult extends SimpleResult {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("statusCode")
        private int statusCode;
        @SerializedName("statusName")
        private String statusName;

        public int getStatusCode() {
            return statusCode;
        }

        public String getStatusName() {
            return statusName;
        }
    }
}
