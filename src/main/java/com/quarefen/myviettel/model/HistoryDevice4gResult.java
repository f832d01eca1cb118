/*
 * Models an invite-history response for 4G devices: the data key holds one HistoryInviteDevice4g
 * summary, which in turn holds a listHis array of ItemHistory rows. The summary carries the invite
 * counts as ints and the point total as a string, next to the SimpleResult status. All values
 * reach the app through Gson by their annotated keys, and the getters return them unchanged.
 */
package com.quarefen.myviettel.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

/**
 * Keep stops code shrinking from removing or renaming this class, so Gson still finds it by
 * reflection in release builds.
 */
@Keep
public class HistoryDevice4gResult extends SimpleResult {

    @SerializedName("data")
    private HistoryInviteDevice4g historyInviteDevice4g;

    public HistoryInviteDevice4g getHistoryInviteDevice4g() {
        return historyInviteDevice4g;
    }

    public void setHistoryInviteDevice4g(HistoryInviteDevice4g historyInviteDevice4g) {
        this.historyInviteDevice4g = historyInviteDevice4g;
    }

    /**
     * The object under data; non-static, so creating one with new needs an outer
     * HistoryDevice4gResult instance.
     */
    public class HistoryInviteDevice4g {
        /**
         * Null when the listHis key is absent, so callers must check before iterating.
         */
        @SerializedName("listHis")
        private List<ItemHistory> listHis;
        /**
         * Both counters are primitive ints and read 0 when their keys are missing.
         */
        @SerializedName("totalInvite")
        private int totalInvite;
        @SerializedName("totalInvtSuccess")
        private int totalInvtSuccess;
        /**
         * A string, unlike the two counts, so the value is shown as received and must be parsed
         * before any arithmetic.
         */
        @SerializedName("totalPoint")
        private String totalPoint;

        public List<ItemHistory> getListHis() {
            return listHis;
        }

        public int getTotalInvite() {
            return totalInvite;
        }

        public int getTotalInvtSuccess() {
            return totalInvtSuccess;
        }

        public String getTotalPoint() {
            return totalPoint;
        }

        public void setListHis(List<ItemHistory> listHis) {
            this.listHis = listHis;
        }

        public void setTotalInvite(int totalInvite) {
            this.totalInvite = totalInvite;
        }

        public void setTotalInvtSuccess(int totalInvtSuccess) {
            this.totalInvtSuccess = totalInvtSuccess;
        }

        public void setTotalPoint(String totalPoint) {
            this.totalPoint = totalPoint;
        }
    }

    /**
     * One listHis row; created_day and created_time are snake_case keys mapped to camelCase
     * fields, and every value, including point, is kept as a string.
     */
    public class ItemHistory {
        @SerializedName("created_day")
        private String createdDay;
        @SerializedName("created_time")
        private String createdTime;
        @SerializedName("msisdn")
        private String msisdn;
        @SerializedName("point")
        private String point;
        @SerializedName("status")
        private String status;

        /**
         * Getters return null for any key the row lacked.
         */
        public String getCreatedDay() {
            return createdDay;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public String getMsisdn() {
            return msisdn;
        }

        public String getPoint() {
            return point;
        }

        public String getStatus() {
            return status;
        }

        public void setCreatedDay(String createdDay) {
            this.createdDay = createdDay;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }

        public void setMsisdn(String msisdn) {
            this.msisdn = msisdn;
        }

        public void setPoint(String point) {
            this.point = point;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
