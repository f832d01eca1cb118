/*
 * Gson model of a rank list and three flags held as strings. The string getters give "" when a
 * value is missing. The list is handed out as parsed with no copy, so it may be null, and changes
 * made through it alter this object.
 */
package com.sellania.myviettelV2.model.vtpay;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MVEnableReSignedModel {

    /**
     * Holds whatever integers the JSON lists; nothing here sorts them or removes duplicates.
     */
    @SerializedName("blacklistRank")
    private List<Integer> blacklistRank;

    @SerializedName("enableDayPopup")
    private String enableDayPopup;

    @SerializedName("enableOtp")
    private String enableOtp;

    @SerializedName("enablePopup")
    private String enablePopup;


    public List<Integer> getBlacklistRank() {
        return blacklistRank;
    }


    public String getEnableDayPopup() {
        return enableDayPopup == null ? "" : enableDayPopup;
    }


    public String getEnableOtp() {
        return enableOtp == null ? "" : enableOtp;
    }


    public String getEnablePopup() {
        return enablePopup == null ? "" : enablePopup;
    }


    public void setBlacklistRank(List<Integer> blacklistRank) {
        this.blacklistRank = blacklistRank;
    }


    public void setEnableDayPopup(String enableDayPopup) {
        this.enableDayPopup = enableDayPopup;
    }


    public void setEnableOtp(String enableOtp) {
        this.enableOtp = enableOtp;
    }


    public void setEnablePopup(String enablePopup) {
        this.enablePopup = enablePopup;
    }

}
