package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

/**
 * Answer to the request for an OTP that confirms cancelling an order.
 */
public class OTPCancelOrderResult extends SimpleResult {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * Seconds the OTP stays valid, as a decimal string.
         */
        @SerializedName("expiredTime")
        private String expiredTime;

        public String getExpiredTime() {
            return expiredTime;
        }
    }
}
