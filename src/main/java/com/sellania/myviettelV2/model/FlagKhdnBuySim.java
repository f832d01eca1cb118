/*
 * Holds four feature switches for the enterprise SIM-buying flow as read from JSON, and each
 * getter returns "" in place of null.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

public class FlagKhdnBuySim {

    /**
     * The switches are kept as strings, not booleans, so callers compare text values; a missing
     * key reads as "" through the getters, never null.
     */
    @SerializedName("khdn_buy_sim_enable")
    String flagEnable;
    @SerializedName("khdn_buy_sim_online_using_ai_identify")
    String flagUsingAiIdentify;
    @SerializedName("khdn_buy_sim_online_video_call_verify")
    String flagVideoCallVerify;
    @SerializedName("khdn_buy_sim_online_ai_supporter")
    String flagAiSupporter;

    public String getFlagAiSupporter() {
        return flagAiSupporter == null ? "" : flagAiSupporter;
    }

    public String getFlagEnable() {
        return flagEnable == null ? "" : flagEnable;
    }

    public String getFlagUsingAiIdentify() {
        return flagUsingAiIdentify == null ? "" : flagUsingAiIdentify;
    }

    public String getFlagVideoCallVerify() {
        return flagVideoCallVerify == null ? "" : flagVideoCallVerify;
    }

    public void setFlagAiSupporter(String flagAiSupporter) {
        this.flagAiSupporter = flagAiSupporter;
    }

    public void setFlagEnable(String flagEnable) {
        this.flagEnable = flagEnable;
    }

    public void setFlagUsingAiIdentify(String flagUsingAiIdentify) {
        this.flagUsingAiIdentify = flagUsingAiIdentify;
    }

    public void setFlagVideoCallVerify(String flagVideoCallVerify) {
        this.flagVideoCallVerify = flagVideoCallVerify;
    }
}
