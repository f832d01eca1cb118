/*
 * Holds the Gson-mapped ranking response, which extends SimpleResult with a start date, an end
 * date and a list of ranked entries. Each getter replaces a missing value: strings become "" and
 * the list becomes an empty list. Because of this, callers can compare dates with "" and call
 * size() without checking for null.
 */
package com.quarefen.myviettel.social_package_sale.social_sale_chart.current_week_chart.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;
import java.util.List;

public class XhhDiffuseTop15Result extends SimpleResult{
    @SerializedName("endDate")
    @Expose
    private String endDate;

    @SerializedName("startDate")
    @Expose
    private String startDate;

    @SerializedName("top15")
    @Expose
    private List<Top15Model> top15;

    public String getEndDate() {
        return endDate == null ? "" : endDate;
    }

    public String getStartDate() {
        return startDate == null ? "" : startDate;
    }

    /**
     * When the field is null, each call returns a new empty list that is not stored back. Items
     * added to that returned list are therefore not kept in this object.
     */
    public List<Top15Model> getTop15() {
        return top15 == null ? new ArrayList<>() : top15;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTop15(List<Top15Model> top15) {
        this.top15 = top15;
    }

    /**
     * Each entry's fields map directly to the JSON keys invitationSuccess, isdn and prize. Each
     * getter turns a missing key into "".
     */
    public class Top15Model {
        @SerializedName("invitationSuccess")
        @Expose
        private String invitationSuccess;

        @SerializedName("isdn")
        @Expose
        private String isdn;

        @SerializedName("prize")
        @Expose
        private String prize;

        public String getInvitationSuccess() {
            return invitationSuccess == null ? "" : invitationSuccess;
        }

        public String getIsdn() {
            return isdn == null ? "" : isdn;
        }

        public String getPrize() {
            return prize == null ? "" : prize;
        }

        public void setInvitationSuccess(String invitationSuccess) {
            this.invitationSuccess = invitationSuccess;
        }

        public void setIsdn(String isdn) {
            this.isdn = isdn;
        }

        public void setPrize(String prize) {
            this.prize = prize;
        }
    }
}
