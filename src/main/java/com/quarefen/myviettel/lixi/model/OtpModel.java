package com.quarefen.myviettel.lixi.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

/**
 * Response of the lucky-money OTP requests. timeOtp carries how long the sent code stays valid.
 */
public class OtpModel extends SimpleResult {

    @SerializedName("data")
    private TimeOtp timeOtp;

    public TimeOtp getTimeOtp() {
        return timeOtp;
    }

    /**
     * expiredTime is the validity in seconds, as text; callers parse it and multiply by 1000.
     */
    public static class TimeOtp {

        @SerializedName("expiredTime")
        private String expiredTime;

        public String getExpiredTime() {
            return expiredTime;
        }
    }
}
