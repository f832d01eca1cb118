package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

/**
 * Answer to the request for an OTP that lets a signed-out user look up their orders.
 */
public class OTPSearchOrderResult extends SimpleResult {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * Seconds the OTP stays valid.
         */
        @SerializedName("expiredTime")
        private long expiredTime;

        public long getExpiredTime() {
            return expiredTime;
        }
    }
}
