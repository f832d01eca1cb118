/*
 * Gson model for one page of call detail rows: totalPage and a totalAmount string sit next to the
 * "data" list of BillPSTNDetail. The outer constructor sets totalAmount to "" and each row's
 * constructor sets all of its fields to "", so keys missing from the JSON read as empty strings
 * instead of null. Every value, including date, hour, duration and amount, stays the raw string
 * from the server. All fields have setters, so instances can also be built by hand.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetBillPSTNDetailResult extends SimpleResult {

    /**
     * Defaults to 0 when the key is absent; nothing here checks it against the size of data.
     */
    @SerializedName("totalPage")
    int totalPage;

    @SerializedName("totalAmount")
    String totalAmount;

    @SerializedName("data")
    ArrayList<BillPSTNDetail> data;

    /**
     * Only totalAmount gets a default; data stays null when "data" is missing.
     */
    public GetBillPSTNDetailResult() {
        totalAmount = "";
    }


    public ArrayList<BillPSTNDetail> getData() {
        return data;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setData(ArrayList<BillPSTNDetail> data) {
        this.data = data;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * Non-static inner class, so a row created outside parsing needs an enclosing
     * GetBillPSTNDetailResult instance.
     */
    public class BillPSTNDetail {


        public String getCalledNumber() {
            return calledNumber;
        }

        public void setCalledNumber(String calledNumber) {
            this.calledNumber = calledNumber;
        }

        public String getCallDate() {
            return callDate;
        }

        public void setCallDate(String callDate) {
            this.callDate = callDate;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getCallHour() {
            return callHour;
        }

        public void setCallHour(String callHour) {
            this.callHour = callHour;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getCallDuration() {
            return callDuration;
        }

        public void setCallDuration(String callDuration) {
            this.callDuration = callDuration;
        }

        public String getCallType() {
            return callType;
        }

        public void setCallType(String callType) {
            this.callType = callType;
        }

        @SerializedName("callDate")
        String callDate;

        @SerializedName("callHour")
        String callHour;

        @SerializedName("calledNumber")
        String calledNumber;

        @SerializedName("callDuration")
        String callDuration;

        @SerializedName("callType")
        String callType;

        @SerializedName("itemName")
        String itemName;

        @SerializedName("amount")
        String amount;

        /**
         * All seven fields start as "", which keeps getters non-null unless the JSON sends an
         * explicit null.
         */
        public BillPSTNDetail() {
            callDate = "";
            callHour = "";
            calledNumber = "";
            callDuration = "";
            callType = "";
            itemName = "";
            amount = "";
        }
    }
}
