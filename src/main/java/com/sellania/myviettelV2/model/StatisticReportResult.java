/*
 * Parses a report response into a total and a list of per-center rows, each holding a center id, a
 * title and four integer counts. Rows are static and Serializable, so they can be passed apart
 * from the response.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class StatisticReportResult extends SimpleResult {

    @SerializedName("data")
    ArrayList<ItemReportModel> data;

    @SerializedName("total")
    int total;

    /**
     * Returns the list as parsed, so it is null when "data" is absent and callers must check.
     */
    public ArrayList<ItemReportModel> getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }

    public static class ItemReportModel implements Serializable {

        @SerializedName("centerId")
        String centerId;

        @SerializedName("title")
        String title;

        /**
         * These counts stay 0 when their keys are missing from the JSON.
         */
        @SerializedName("total")
        int total;

        @SerializedName("totalNewComment")
        int totalNewComment;

        @SerializedName("totalNotQA")
        int totalNotQA;

        @SerializedName("totalQA")
        int totalQA;

        public String getCenterId() {
            return centerId;
        }

        public String getTitle() {
            return title;
        }

        public int getTotal() {
            return total;
        }

        public int getTotalNewComment() {
            return totalNewComment;
        }

        public int getTotalNotQA() {
            return totalNotQA;
        }

        public int getTotalQA() {
            return totalQA;
        }
    }
}
