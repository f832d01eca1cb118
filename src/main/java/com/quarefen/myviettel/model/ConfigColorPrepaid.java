/*
 * Holds colour strings for the prepaid usage categories (call, daily fee, data, other, SMS, VAS),
 * which Gson reads from snake_case keys. Each getter returns the server value when present and a
 * fixed hex colour otherwise, so callers always get a non-null string. The class is Serializable
 * so it can be passed or stored whole.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ConfigColorPrepaid implements Serializable {

    @SerializedName("call_color")
    private String callColor;

    @SerializedName("daily_fee_color")
    private String dailyFeeColor;

    @SerializedName("data_color")
    private String dataColor;

    @SerializedName("other_color")
    private String otherColor;

    @SerializedName("sms_color")
    private String smsColor;

    @SerializedName("vas_color")
    private String vasColor;

    public String getCallColor() {
        // Only null triggers the fallback. An empty or malformed string from the server is
        // returned as is, and that applies to every colour getter here.
        return callColor == null ? "#F3052C" : callColor;
    }

    public String getDailyFeeColor() {
        return dailyFeeColor == null ? "#9AD0A3" : dailyFeeColor;
    }

    public String getDataColor() {
        return dataColor == null ? "#00DB9C" : dataColor;
    }

    public String getOtherColor() {
        return otherColor == null ? "#F899AD" : otherColor;
    }

    public String getSmsColor() {
        return smsColor == null ? "#FD973F" : smsColor;
    }

    public String getVasColor() {
        return vasColor == null ? "#009DE0" : vasColor;
    }

    public void setCallColor(String callColor) {
        this.callColor = callColor;
    }

    public void setDailyFeeColor(String dailyFeeColor) {
        this.dailyFeeColor = dailyFeeColor;
    }

    public void setDataColor(String dataColor) {
        this.dataColor = dataColor;
    }

    public void setOtherColor(String otherColor) {
        this.otherColor = otherColor;
    }

    public void setSmsColor(String smsColor) {
        this.smsColor = smsColor;
    }

    public void setVasColor(String vasColor) {
        this.vasColor = vasColor;
    }
}
