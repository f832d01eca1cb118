package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

/**
 * A fixed-line contract synced for automatic payment: the holder's ID number, the subscriber
 * number and its latest payment.
 */
public class ContractInfoSync {
    @SerializedName("idNo")
    private String idNo;
    @SerializedName("isdn")
    private String isdn;
    @SerializedName("latestPayment")
    private LatestPayment latestPayment;

    public String getIdNo() {
        return idNo;
    }

    public String getIsdn() {
        return isdn;
    }

    public LatestPayment getLatestPayment() {
        return latestPayment;
    }

    public static class LatestPayment {
        @SerializedName("billId")
        private String billId;

        public String getBillId() {
            return billId;
        }
    }
}
