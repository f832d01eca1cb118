/*
 * Wraps one account record parsed from the data key, and getPreChargeAccount returns null when
 * that key is missing. Every value, amounts and month counts included, stays a raw string with no
 * parsing or null fallback, so callers must check for null and convert numbers themselves. Four of
 * the values come in pairs, a raw key and a matching key ending in Desc, and each is read on its
 * own.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

public class PreChargeAccountResult extends SimpleResult {
    @SerializedName("data")
    private PreChargeAccount preChargeAccount;

    public PreChargeAccount getPreChargeAccount() {
        return preChargeAccount;
    }

    /**
     * Declared non-static, so creating one with new needs an enclosing PreChargeAccountResult
     * instance.
     */
    public class PreChargeAccount {
        @SerializedName("expireDate")
        private String expireDate;

        @SerializedName("expireDateDesc")
        private String expireDateDesc;

        @SerializedName("prepaidAmount")
        private String prepaidAmount;

        @SerializedName("prepaidAmountDesc")
        private String prepaidAmountDesc;

        @SerializedName("prepaidAmountTotal")
        private String prepaidAmountTotal;

        @SerializedName("prepaidAmountTotalDesc")
        private String prepaidAmountTotalDesc;

        @SerializedName("promAmount")
        private String promAmount;

        @SerializedName("promAmountDesc")
        private String promAmountDesc;

        /**
         * remainMonth stays a string and must be parsed before it is used as a count.
         */
        @SerializedName("remainMonth")
        private String remainMonth;

        /**
         * reserveAmount and usageChargeAmount have no Desc partner in this response.
         */
        @SerializedName("reserveAmount")
        private String reserveAmount;

        @SerializedName("usageChargeAmount")
        private String usageChargeAmount;

        public String getExpireDate() {
            return expireDate;
        }

        public String getExpireDateDesc() {
            return expireDateDesc;
        }

        public String getPrepaidAmount() {
            return prepaidAmount;
        }

        public String getPrepaidAmountDesc() {
            return prepaidAmountDesc;
        }

        public String getPrepaidAmountTotal() {
            return prepaidAmountTotal;
        }

        public String getPrepaidAmountTotalDesc() {
            return prepaidAmountTotalDesc;
        }

        public String getPromAmount() {
            return promAmount;
        }

        public String getPromAmountDesc() {
            return promAmountDesc;
        }

        public String getRemainMonth() {
            return remainMonth;
        }

        public String getReserveAmount() {
            return reserveAmount;
        }

        public String getUsageChargeAmount() {
            return usageChargeAmount;
        }
    }
}
