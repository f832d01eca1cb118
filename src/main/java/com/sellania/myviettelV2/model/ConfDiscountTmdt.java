/*
 * Maps a discount configuration of six strings: three content texts, a discount amount, a popup
 * switch and a status. No getter substitutes a default, so each returns null when its key is
 * missing. popupEnable and status stay strings, so callers compare them as text.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

public class ConfDiscountTmdt {
    @SerializedName("content_cdt")
    private String contentCdt;
    @SerializedName("content_popup")
    private String contentPopup;
    @SerializedName("content_topup")
    private String contentTopup;
    @SerializedName("discountAmount")
    private String discountAmount;
    @SerializedName("popup_enable")
    private String popupEnable;
    @SerializedName("status")
    private String status;

    public String getContentCdt() {
        return contentCdt;
    }

    public String getContentPopup() {
        return contentPopup;
    }

    public String getContentTopup() {
        return contentTopup;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public String getPopupEnable() {
        return popupEnable;
    }

    public String getStatus() {
        return status;
    }
}
