/*
 * Models a scan response: SimpleResult's base fields plus a data object with a customer info
 * object, an integer debit and a decimal rate.
 */
package com.quarefen.myviettel.model.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class ScanApiResult extends SimpleResult {
    @Expose
    @SerializedName("data")
    private Data data;



    /**
     * Non-static inner class, so each Data belongs to an enclosing ScanApiResult instance.
     */
    public class Data {
        @Expose
        @SerializedName("customerInfo")
        private CustomerInfo customerInfo;
        @Expose
        @SerializedName("debit")
        private int debit;
        @Expose
        @SerializedName("rate")
        private double rate;



        public CustomerInfo getCustomerInfo() {
            return customerInfo;
        }

        public int getDebit() {
            return debit;
        }

        public double getRate() {
            return rate;
        }

        /**
         * This is the one setter in Data, so debit and rate can only come from parsing.
         */
        public void setCustomerInfo(CustomerInfo customerInfo) {
            this.customerInfo = customerInfo;
        }
    }

    public Data getData() {
        return data;
    }
}
