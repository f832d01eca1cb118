/*
 * Base class for the notification models, holding the subscriber number, the action button text,
 * and the campaign code and push fields that each subclass inherits. Gson fills msisdn and
 * actionBtn from their keys; the campaign fields carry no key annotation. None of getActionBtn,
 * getCampaignCode or getCampaignPush ever returns null.
 */
package com.quarefen.myviettel.xhhbh.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MsisdnModel implements Serializable {
    @SerializedName("msisdn")
    private String msisdn;
    @SerializedName("action_button")
    private String actionBtn;
    private String campaignCode;
    private String campaignPush;

    public String getActionBtn() {
        // Null and empty both yield the fixed label "Xem chi tiết", so a payload that sends ""
        // still gets a button caption.
        return actionBtn == null || actionBtn.isEmpty() ? "Xem chi tiết" : actionBtn;
    }

    public String getCampaignCode() {
        return campaignCode == null ? "" : campaignCode;
    }

    public String getCampaignPush() {
        return campaignPush == null ? "" : campaignPush;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setActionBtn(String actionBtn) {
        this.actionBtn = actionBtn;
    }

    public void setCampaignCode(String campaignCode) {
        this.campaignCode = campaignCode;
    }

    public void setCampaignPush(String campaignPush) {
        this.campaignPush = campaignPush;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }
}
