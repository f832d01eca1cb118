/*
 * Wraps a discount-check response whose "data" object carries four status strings. Every getter
 * turns a missing status into "", so callers can compare them with equals without a null check.
 */
package com.quarefen.myviettel.viettelpay.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class MVCheckDiscountTopupModel extends SimpleResult {
    @SerializedName("data")
    @Expose
    private CheckDiscountTopup data;

    public CheckDiscountTopup getData() {
        return data;
    }

    public void setData(CheckDiscountTopup data) {
        this.data = data;
    }

    public class CheckDiscountTopup {
        @SerializedName("statusDiscount")
        @Expose
        private String statusDiscount;
        @SerializedName("statusDiscount2")
        @Expose
        private String statusDiscount2;

        /**
         * statusDiscountCD and statusDiscountTmdt have no setters, so only Gson fills them.
         */
        @SerializedName("statusDiscountCD")
        @Expose
        private String statusDiscountCD;

        /**
         * The Java name uses different casing from the JSON key "statusDiscountTMDT". The
         * annotation is what keeps the two mapped together.
         */
        @SerializedName("statusDiscountTMDT")
        @Expose
        private String statusDiscountTmdt;

        public String getStatusDiscount() {
            // Returns "" when absent, so a check like "1".equals(getStatusDiscount()) is false
            // rather than throwing.
            return statusDiscount == null ? "" : statusDiscount;
        }

        public void setStatusDiscount(String statusDiscount) {
            this.statusDiscount = statusDiscount;
        }

        public String getStatusDiscount2() {
            return statusDiscount2 == null ? "" : statusDiscount2;
        }

        public void setStatusDiscount2(String statusDiscount2) {
            this.statusDiscount2 = statusDiscount2;
        }

        public String getStatusDiscountCD() {
            return statusDiscountCD == null ? "" : statusDiscountCD;
        }

        public String getStatusDiscountTmdt() {
            return statusDiscountTmdt == null ? "" : statusDiscountTmdt;
        }
    }
}
