/*
 * Gson model for a set of popup texts sent by the server. The getters map the generic popupN keys
 * to names that describe each prompt, so callers never touch the raw keys. Most values are plain
 * strings; popup4 is a nested SettingMessage with a show flag and a text. Only
 * getConfirmUnregBatchAutopayPrepaid guards against null, so every other getter returns null when
 * its key is absent.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models;

import com.google.gson.annotations.SerializedName;

public class AutopayMessage {

    @SerializedName("popup1")
    private String popup1;
    @SerializedName("popup2")
    private String popup2;
    @SerializedName("popup3")
    private String popup3;
    @SerializedName("popup4")
    private SettingMessage popup4;
    @SerializedName("popup5")
    private String popup5;
    @SerializedName("popup6")
    private String popup6;
    @SerializedName("popup7")
    private String popup7;
    @SerializedName("popup8")
    private String popup8;
    @SerializedName("confirm_reg_autopay_data")
    private String confirmRegAutopayData;
    @SerializedName("confirm_unreg_autopay_data")
    private String confirmUnregAutopayData;
    @SerializedName("confirm_unreg_batch_autopay_prepaid")
    private String confirmUnregBatchAutopayPrepaid;

    /**
     * The getter names do not follow the popup numbering: this one reads popup2, while
     * getMessageLinked reads popup1.
     */
    public String getConfirmRegAutopay() {
        return popup2;
    }

    public String getConfirmRegAutopayData() {
        return confirmRegAutopayData;
    }

    public String getConfirmRegisterAutopayPrepaid() {
        return popup5;
    }

    public String getConfirmUnLink() {
        return popup8;
    }

    public String getConfirmUnRegAutopay() {
        return popup3;
    }

    public String getConfirmUnRegAutopayPrepaid() {
        return popup6;
    }

    public String getConfirmUnregAutopayData() {
        return confirmUnregAutopayData;
    }

    public String getConfirmUnregBatchAutopayPrepaid() {
        // A missing key gives an empty string instead of null, so callers can display or
        // concatenate the value without a null check.
        return confirmUnregBatchAutopayPrepaid == null ? "" : confirmUnregBatchAutopayPrepaid;
    }

    public String getMessageLinked() {
        return popup1;
    }

    public String getMessageRegisteredAutopay() {
        return popup7;
    }

    public SettingMessage getSettingButtonAddAutopay() {
        return popup4;
    }

    /**
     * Only the two data confirmation texts have setters, which lets callers replace them after
     * parsing.
     */
    public void setConfirmRegAutopayData(String confirmRegAutopayData) {
        this.confirmRegAutopayData = confirmRegAutopayData;
    }

    public void setConfirmUnregAutopayData(String confirmUnregAutopayData) {
        this.confirmUnregAutopayData = confirmUnregAutopayData;
    }

    /**
     * Nested object under popup4. isShow is an integer flag taken as is from the JSON, and message
     * is its text; neither has a setter.
     */
    public static class SettingMessage {
        @SerializedName("isShow")
        private int isShow;
        @SerializedName("message")
        private String message;

        public int getIsShow() {
            return isShow;
        }

        public String getMessage() {
            return message;
        }
    }
}
