/*
 * Carries a package-registration reply: an expiry-time string returned as sent, and an OTP string
 * whose getter turns null into an empty string.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

public class DataRegisterPackage {
    @SerializedName("expriedTime")
    String expriedTime;
    @SerializedName("otp")
    String otp;

    public String getExpriedTime() {
        return expriedTime;
    }

    public String getOtp() {
        return otp == null ? "" : otp ;
    }

    public void setExpriedTime(String expriedTime) {
        this.expriedTime = expriedTime;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }
}
