/*
 * Gson-mapped OTP response built on SimpleResult with an expiry time, a cmnd string and a data
 * string; the string getters replace null with an empty string.
 */
package com.quarefen.myviettel.login_register_v3.register.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class OTPMobileResult extends SimpleResult {
    /**
     * This is a primitive long, so a response without expiredTime leaves it at 0 rather than null.
     */
    @Expose
    @SerializedName("expiredTime")
    long expiredTime;

    @Expose
    @SerializedName("cmnd")
    String cmnd;

    @Expose
    @SerializedName("data")
    String data;

    public String getCmnd() {
        return cmnd == null ? "" : cmnd;
    }

    public String getData() {
        return data == null ? "" : data;
    }

    public long getExpiredTime() {
        return expiredTime;
    }

    public void setCmnd(String cmnd) {
        this.cmnd = cmnd;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setExpiredTime(long expiredTime) {
        this.expiredTime = expiredTime;
    }

}
