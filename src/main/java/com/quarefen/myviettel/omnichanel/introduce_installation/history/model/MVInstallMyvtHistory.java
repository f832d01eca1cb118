/*
 * Gson model for a history response: it extends SimpleResult with a list of Data entries, each
 * holding a number, an invite type and several integer status codes. The getters for the list and
 * for the string fields return an empty list or an empty string when Gson left the field null, so
 * callers such as the presenter's getListNumWithStatus can iterate and read without null checks.
 * INVITE_TYPE and STATUS group int constants under source-retention annotations.
 */
package com.quarefen.myviettel.omnichanel.introduce_installation.history.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class MVInstallMyvtHistory extends SimpleResult {
    @Expose
    @SerializedName("data")
    private List<Data> data;



    public List<Data> getData() {
        // A missing "data" key leaves the field null; the new list is stored back, so later calls
        // return the same list and additions to it persist.
        if (data == null)
            data = new ArrayList<>();
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * SOURCE retention means the annotation is dropped at compile time; only the int constants
     * inside it remain usable.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface INVITE_TYPE {
        int INVITE_SETTING = 1;
        int INVITE_PAY = 2;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface STATUS {
        int SUCCESS = 1;
        int INVITED = 2;
        int FAILED = 3;
    }

    /**
     * One history entry; type, status, statusSetup and statusPay stay 0 when their keys are absent
     * from the JSON.
     */
    public static class Data {
        @Expose
        @SerializedName("type")
        private int type;
        @Expose
        @SerializedName("msisdn")
        private String msisdn;
        @Expose
        @SerializedName("typePay")
        private String typePay;
        @Expose
        @SerializedName("status")
        private int status;
        @Expose
        @SerializedName("statusSetup")
        private int statusSetup;
        @Expose
        @SerializedName("statusPay")
        private int statusPay;
        @Expose
        @SerializedName("created_day")
        private String created_day;


        public String getCreated_day() {
            // The empty string is written back into the field, so the null check runs only on the
            // first call.
            if (created_day == null) created_day = "";
            return created_day;
        }

        public String getMsisdn() {
            if (msisdn == null) msisdn = "";
            return msisdn;
        }

        public int getStatus() {
            return status;
        }

        public int getStatusPay() {
            return statusPay;
        }

        public int getStatusSetup() {
            return statusSetup;
        }

        public int getType() {
            return type;
        }

        public String getTypePay() {
            // Unlike getMsisdn, this returns the empty string without storing it, so the field
            // stays null.
            return typePay == null ? "" : typePay;
        }

        public void setCreated_day(String created_day) {
            this.created_day = created_day;
        }

        public void setMsisdn(String msisdn) {
            this.msisdn = msisdn;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
