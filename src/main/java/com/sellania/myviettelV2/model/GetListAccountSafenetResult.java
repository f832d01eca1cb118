/*
 * Parses a list of AccountSafenet entries, each with customer name, phone, customer_cmnd, internet
 * account and a "used" value. Unlike most entries here it has a setter for every field, so code
 * can build or edit entries after parsing.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetListAccountSafenetResult extends SimpleResult{
    @SerializedName("data")
    ArrayList<AccountSafenet> data;

    /**
     * Returns null when "data" is missing.
     */
    public ArrayList<AccountSafenet> getData() {
        return data;
    }

    public class AccountSafenet{
        @SerializedName("customer_name")
        @Expose
        private String customerName;
        @SerializedName("customer_phone")
        @Expose
        private String customerPhone;
        @SerializedName("customer_cmnd")
        @Expose
        private String customerCmnd;
        @SerializedName("internet_account")
        @Expose
        private String internetAccount;
        /**
         * A boxed Integer, so a missing "used" key gives null rather than 0, and unboxing it into
         * an int would throw.
         */
        @SerializedName("used")
        @Expose
        private Integer used;

        /**
         * Strings are returned as parsed and may be null; no empty-string defaults apply here.
         */
        public String getCustomerCmnd() {
            return customerCmnd;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getCustomerPhone() {
            return customerPhone;
        }

        public String getInternetAccount() {
            return internetAccount;
        }

        public Integer getUsed() {
            return used;
        }

        public void setCustomerCmnd(String customerCmnd) {
            this.customerCmnd = customerCmnd;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public void setCustomerPhone(String customerPhone) {
            this.customerPhone = customerPhone;
        }

        public void setInternetAccount(String internetAccount) {
            this.internetAccount = internetAccount;
        }

        public void setUsed(Integer used) {
            this.used = used;
        }
    }
}
