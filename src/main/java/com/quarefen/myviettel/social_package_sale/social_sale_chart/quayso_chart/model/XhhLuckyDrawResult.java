/*
 * Gson-mapped result of a lucky-draw query that adds a start date, an end date and a list of top
 * entries to SimpleResult. Each entry holds an isdn and a prize. Getters never return null:
 * missing strings become empty strings and a missing list becomes a new empty ArrayList.
 */
package com.quarefen.myviettel.social_package_sale.social_sale_chart.quayso_chart.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;
import java.util.List;

public class XhhLuckyDrawResult extends SimpleResult {
    @Expose
    @SerializedName("endDate")
    private String endDate;
    @Expose
    @SerializedName("startDate")
    private String startDate;
    @Expose
    @SerializedName("top")
    private List<TopModel> top;

    public String getEndDate() {
        return endDate == null ? "" : endDate;
    }

    public String getStartDate() {
        return startDate == null ? "" : startDate;
    }

    /**
     * A missing top list yields a fresh list on each call, so items added to it are not kept; use
     * setTop to attach a list.
     */
    public List<TopModel> getTop() {
        return top == null ? new ArrayList<>() : top;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTop(List<TopModel> top) {
        this.top = top;
    }

    /**
     * TopModel is a non-static inner class, so code other than Gson needs an XhhLuckyDrawResult
     * instance to create one.
     */
    public class TopModel {
        @Expose
        @SerializedName("isdn")
        private String isdn;
        @Expose
        @SerializedName("prize")
        private String prize;

        public String getIsdn() {
            return isdn == null ? "" : isdn;
        }

        public String getPrize() {
            return prize == null ? "" : prize;
        }

        public void setIsdn(String isdn) {
            this.isdn = isdn;
        }

        public void setPrize(String prize) {
            this.prize = prize;
        }
    }
}
