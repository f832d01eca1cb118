/*
 * Holds an OTP string and its expiredTime, which Gson reads from the otp and expiredTime keys. The
 * no-argument constructor leaves both null. Because expiredTime is an Integer, a missing key stays
 * null rather than becoming zero.
 */
package com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.model.otp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataOTP {
    @SerializedName("otp")
    @Expose
    public String otp;
    @SerializedName("expiredTime")
    @Expose
    public Integer expiredTime;

    public DataOTP(String otp, Integer expiredTime) {
        this.otp = otp;
        this.expiredTime = expiredTime;
    }

    public DataOTP() {
    }

    public Integer getExpiredTime() {
        return expiredTime;
    }

    public String getOtp() {
        return otp;
    }

    public void setExpiredTime(Integer expiredTime) {
        this.expiredTime = expiredTime;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }
}
