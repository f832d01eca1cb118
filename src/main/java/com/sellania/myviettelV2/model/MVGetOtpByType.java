/*
 * Gson model for an OTP-by-type response. Its data carries a number, a type code and an expiry
 * value, and getData returns null when data is missing.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

public class MVGetOtpByType extends SimpleResult {
    @SerializedName("data")
    Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public class Data {
        /**
         * This field is filled from the JSON key msisdn, so getStatusRules returns that value. It
         * defaults to an empty string but has no null guard in its getter.
         */
        @SerializedName("msisdn")
        String statusRules = "";
        @SerializedName("type")
        int type;
        @SerializedName("expireTimeOrder")
        int expireTimeOrder;

        public int getExpireTimeOrder() {
            return expireTimeOrder;
        }

        public String getStatusRules() {
            return statusRules;
        }

        public int getType() {
            return type;
        }

        public void setExpireTimeOrder(int expireTimeOrder) {
            this.expireTimeOrder = expireTimeOrder;
        }

        public void setStatusRules(String statusRules) {
            this.statusRules = statusRules;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
