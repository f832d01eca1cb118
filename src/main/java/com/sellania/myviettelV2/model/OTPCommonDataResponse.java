package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

public class OTPCommonDataResponse extends SimpleResult {
    /**
     * check OTP unblocked
     */
    @SerializedName("isUnblockOtp")
    private int isUnblockOtp = -1;

    @SerializedName("periodSendOtp")
    private String periodSendOtp;

    @SerializedName("code")
    private String code;

    @SerializedName("otpDescription")
    private String otpDescription;

    @SerializedName("expriedTime")
    private String expriedTime;

    @SerializedName("oldExpiredTime")
    private int oldExpiredTime;

    /**
     * Parses the string key. Null, blank or non-numeric text gives 0.
     */
    public int getExpriedTime() {
        try {
            return Integer.parseInt(expriedTime);
        } catch (Exception e) {
            return 0;
        }
    }

    public String getCode() {
        return code == null ? "" : code;
    }

    public String getOtpDescription() {
        return otpDescription;
    }

    /**
     * Same parsing rule: "60" gives 60, while "abc" or a missing key gives 0.
     */
    public int getPeriodSendOtp() {
        try {
            return Integer.parseInt(periodSendOtp);
        } catch (Exception e) {
            return 0;
        }
    }

    // expired time from the response, falling back to the old request's expired time
    public int getIntExpriedTime() {
        try {
            // Only a missing expriedTime falls back to oldExpiredTime. A present but non-numeric
            // value gives 0.
            return expriedTime != null ? Integer.parseInt(expriedTime) : oldExpiredTime;
        } catch (Exception e) {
            return 0;
        }
    }

    // get Expired Time of old request OTP
    public int getOldExpiredTime() {
        return oldExpiredTime;
    }

    // the recent OTP is still valid when it has an expired time and the request hit a limit error
    public boolean isRecentOTPValid() {
        // Needs both a positive oldExpiredTime and one of the two limit codes. Any other code
        // returns false.
        return (oldExpiredTime > 0 && ("OTP_COMMON_MAX_OTP_ERROR".equals(code) ||
                "OTP_COMMON_PER_MONTH_ERROR".equals(code)));
    }

    public int getIsUnblockOtp() {
        return isUnblockOtp;
    }

    /**
     * check OTP unblocked
     * @return true -> unblocked
     *         false -> block
     */
    public boolean isUnblockOtp() {
        // Any value other than the -1 default counts as unblocked, including 0. A missing key
        // keeps -1.
        return isUnblockOtp != -1;
    }
}
