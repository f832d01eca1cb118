/*
 * Maps a discount configuration: amount, label text, maximum discount, two promotion strings and
 * an app status. The ints maxDiscount and status_app read 0 when missing. The promotion getters
 * return "" for missing values, while discountAmount and labelText can return null. Setters let
 * code build or override a configuration.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

public class ConfDiscount7_5 {
    @SerializedName("discountAmount")
    private String discountAmount;
    @SerializedName("labelText")
    private String labelText;
    /**
     * Gson reads this key as an int, so a JSON value with a fraction or outside the int range
     * makes parsing fail instead of being stored.
     */
    @SerializedName("maxDiscount")
    private int maxDiscount;
    @SerializedName("promotionCdt")
    private String promotionCdt;
    @SerializedName("promotionTtc")
    private String promotionTtc;
    @SerializedName("status_app")
    private int status_app;

    public String getDiscountAmount() {
        return discountAmount;
    }

    public String getLabelText() {
        return labelText;
    }

    public int getMaxDiscount() {
        return maxDiscount;
    }

    public String getPromotionCdt() {
        return promotionCdt == null ? "" : promotionCdt;
    }

    public String getPromotionTtc() {
        return promotionTtc == null ? "" : promotionTtc;
    }

    public int getStatus_app() {
        return status_app;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setLabelText(String labelText) {
        this.labelText = labelText;
    }

    public void setMaxDiscount(int maxDiscount) {
        this.maxDiscount = maxDiscount;
    }

    public void setPromotionCdt(String promotionCdt) {
        this.promotionCdt = promotionCdt;
    }

    public void setPromotionTtc(String promotionTtc) {
        this.promotionTtc = promotionTtc;
    }

    public void setStatus_app(int status_app) {
        this.status_app = status_app;
    }
}
