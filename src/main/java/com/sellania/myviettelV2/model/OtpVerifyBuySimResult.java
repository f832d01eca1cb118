/*
 * Response to OTP verification for a SIM purchase, where data holds the OTP description, the
 * expiry time, the resend time and a name.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

public class OtpVerifyBuySimResult extends SimpleResult {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public class Data {
        @SerializedName("otpDescription")
        private String otpDescription;

        /**
         * expiredTime and resendTime stay strings and nothing here parses them; getData itself
         * returns null when data is absent.
         */
        @SerializedName("expiredTime")
        private String expiredTime;

        @SerializedName("resendTime")
        private String resendTime;

        @SerializedName("nameModel")
        private String nameModel;

        public String getExpiredTime() {
            return expiredTime;
        }

        public String getNameModel() {
            return nameModel;
        }

        public String getOtpDescription() {
            return otpDescription;
        }

        public String getResendTime() {
            return resendTime;
        }
    }
}
