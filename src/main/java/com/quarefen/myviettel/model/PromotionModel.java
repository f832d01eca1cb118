package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

/**
 * Adds promotion flags and a popup message, parsed from JSON, on top of SimpleResult.
 */
public class PromotionModel extends SimpleResult {

    @SerializedName("isPromotion")
    private Boolean isPromotion;

    @SerializedName("messagePopup")
    private String messagePopup;

    @SerializedName("enablePopup")
    private Boolean enablePopup;

    /**
     * Auto-unboxes the Boolean field, so if the key was missing the null value throws
     * NullPointerException here; getIsPromotion behaves the same way.
     */
    public boolean getEnablePopup() {
        return enablePopup;
    }

    public boolean getIsPromotion() {
        return isPromotion;
    }

    /**
     * Returns null when the key was absent.
     */
    public String getMessagePopup() {
        return messagePopup;
    }

    public void setEnablePopup(Boolean enablePopup) {
        this.enablePopup = enablePopup;
    }

    public void setIsPromotion(Boolean isPromotion) {
        this.isPromotion = isPromotion;
    }

    public void setMessagePopup(String messagePopup) {
        this.messagePopup = messagePopup;
    }
}
