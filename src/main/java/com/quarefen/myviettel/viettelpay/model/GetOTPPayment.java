/*
 * Maps the "data" object of a payment OTP response into a Data holder of display strings. Two of
 * its getters, getHotBill and getNote_payment, replace null with "". The rest return the raw
 * field, which can be null.
 */
package com.quarefen.myviettel.viettelpay.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class GetOTPPayment extends SimpleResult {
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public class Data {
        @SerializedName("bill")
        @Expose
        private String bill;
        @SerializedName("msisdn")
        @Expose
        private String msisdn;
        @SerializedName("note_payment")
        @Expose
        private String note_payment;

        @SerializedName("popup_content")
        @Expose
        private String popup_content;

        /**
         * Has no setter, so it can only be filled by Gson.
         */
        @SerializedName("hot_bill")
        @Expose
        private String hotBill;

        public String getBill() {
            return bill;
        }

        public String getHotBill() {
            // Falls back to "" so a missing "hot_bill" can be displayed or concatenated without a
            // null check.
            return hotBill == null ? "" : hotBill;
        }

        public String getMsisdn() {
            return msisdn;
        }

        public String getNote_payment() {
            return note_payment == null ? "" : note_payment;
        }

        public String getPopup_content() {
            // No fallback, unlike getNote_payment, so an absent popup_content gives null.
            return popup_content;
        }

        public void setBill(String bill) {
            this.bill = bill;
        }

        public void setMsisdn(String msisdn) {
            this.msisdn = msisdn;
        }

        public void setNote_payment(String note_payment) {
            this.note_payment = note_payment;
        }

        public void setPopup_content(String popup_content) {
            this.popup_content = popup_content;
        }
    }
}
