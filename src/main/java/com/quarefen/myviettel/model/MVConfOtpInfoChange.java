/*
 * Gson-mapped OTP settings with a content string, an expiry and three counters; the fields are
 * public and also have getters and setters.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;

public class MVConfOtpInfoChange {

    @SerializedName("content")
    public String content;

    @SerializedName("expiredTime")
    public int expiredTime;

    @SerializedName("totalFail")
    public int totalFail;

    @SerializedName("totalFailInDay")
    public int totalFailInDay;

    @SerializedName("totalInDay")
    public int totalInDay;

    public String getContent() {
        return content;
    }

    public int getExpiredTime() {
        // Zero counts as unset, and Gson leaves an absent int at zero, so a missing or zero
        // expiredTime yields 5 * 60 = 300. Any other value, negatives included, passes through.
        // Reading the public field directly skips this default.
        if (expiredTime == 0) return 5 * 60;
        return expiredTime;
    }

    public int getTotalFail() {
        return totalFail;
    }

    public int getTotalFailInDay() {
        return totalFailInDay;
    }

    public int getTotalInDay() {
        return totalInDay;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setExpiredTime(int expiredTime) {
        this.expiredTime = expiredTime;
    }

    public void setTotalFail(int totalFail) {
        this.totalFail = totalFail;
    }

    public void setTotalFailInDay(int totalFailInDay) {
        this.totalFailInDay = totalFailInDay;
    }

    public void setTotalInDay(int totalInDay) {
        this.totalInDay = totalInDay;
    }
}
