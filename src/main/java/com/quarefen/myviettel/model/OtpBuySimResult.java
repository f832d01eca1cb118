package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

/**
 * Answer to the request for the OTP that confirms a SIM purchase.
 */
public class OtpBuySimResult extends SimpleResult {
    @SerializedName("data")
    private OtpModel otpModel;

    public OtpModel getOtpModel() {
        return otpModel;
    }

    public static class OtpModel {
        /**
         * Seconds the OTP stays valid.
         */
        @SerializedName("expiredTime")
        private int expiredTime;

        public int getExpiredTime() {
            return expiredTime;
        }
    }
}
