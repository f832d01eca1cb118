/*
 * Token response model that Gson fills with a UserModel under "data", plus OTP, captcha and login
 * fields, on top of SimpleResult. Numbers sent as strings are parsed on read, and missing or
 * unparseable ones give 0. The debugMode and firstLoginInday getters fall back to fixed text when
 * the field is absent.
 */
package com.sellania.myviettel.paser;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.model.SimpleResult;

import java.io.Serializable;

import app.strings.ngun;

public class RestTokenModel extends SimpleResult implements Serializable {

    private static final long serialVersionUID = 1L;
    @SerializedName("debug_mode")
    private String debugMode;
    @SerializedName("firstLoginInday")
    private String firstLoginInday;
    @SerializedName("data")
    private UserModel data;
    @SerializedName("code")
    private String code;
    @SerializedName("viewCaptcha")
    private String viewCaptcha;
    @SerializedName("isUnblockOtp")
    private int isUnblockOtp = -999;

    @SerializedName("expriedTime")
    private String expriedTime;
    @SerializedName("periodSendOtp")
    private String periodSendOtp;
    /** overrides expriedTime when set (not -1) */
    @SerializedName("oldExpiredTime")
    private int oldExpiredTime = -1;
    @SerializedName("otpDescription")
    private String otpDescription;

    public RestTokenModel() {
        super();
    }

    public UserModel getData() {
        return data;
    }

    public String getCode() {
        return code;
    }

    /**
     * Example: expriedTime "120" with oldExpiredTime -1 gives 120. oldExpiredTime 60 gives 60
     * whatever expriedTime holds. A null or "abc" expriedTime with -1 gives 0.
     */
    public Integer getExpiredTime() {
        int expired = 0;
        try {
            expired = Integer.parseInt(expriedTime);
        } catch (Exception e) {
        }
        return oldExpiredTime != -1 ? oldExpiredTime : expired;
    }

    public int getIsUnblockOtp() {
        return isUnblockOtp;
    }

    public String getOtpDescription() {
        return otpDescription;
    }

    /**
     * A missing or non-numeric periodSendOtp gives 0.
     */
    public Integer getPeriodSendOtp() {
        int period = 0;
        try {
            period = Integer.parseInt(periodSendOtp);
        } catch (Exception e) {
        }
        return period;
    }

    public String getDebugMode() {
        return debugMode == null ? ngun.fwxn(10135) : debugMode;
    }

    public void setData(UserModel data) {
        this.data = data;
    }

    public void setDebugMode(String debugMode) {
        this.debugMode = debugMode;
    }

    public String getFirstLoginInday() {
        return firstLoginInday == null ? ngun.fwxn(10136) : firstLoginInday;
    }

    public void setFirstLoginInday(String firstLoginInday) {
        this.firstLoginInday = firstLoginInday;
    }

    @Override
    public String toString() {
        // The error code comes from the inherited getErrorCode.
        return this.getClass().getSimpleName() + ngun.fwxn(10137) + data +
                ngun.fwxn(10138) + getErrorCode();
    }

    public String getViewCaptcha() {
        return viewCaptcha;
    }

    public void setViewCaptcha(String viewCaptcha) {
        this.viewCaptcha = viewCaptcha;
    }

    public int getOldExpiredTime() {
        return oldExpiredTime;
    }
}
