/*
 * Carries payment settings parsed by Gson: two discount texts, a label text and two int price
 * thresholds. The fields are package-private and also have setters, so code in this package can
 * change them after parsing, directly or through the setters.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

public class ConfigPackagePaymentCtt {

    /**
     * discountPercent is kept as a String, so any arithmetic needs parsing first. A missing value
     * stays null because these getters add no fallback.
     */
    @SerializedName("discount_percent")
    String discountPercent;

    @SerializedName("discount_percent_text")
    String discountPercentText;

    @SerializedName("text_pttt")
    String textPttt;

    /**
     * Both thresholds are ints, so a missing key gives 0.
     */
    @SerializedName("min_price_enable_ctt")
    int minPriceEnableCtt;

    @SerializedName("min_price_enable_vtlink")
    int minPriceEnableVtlink;

    public String getDiscountPercent() {
        return discountPercent;
    }

    public String getDiscountPercentText() {
        return discountPercentText;
    }

    public int getMinPriceEnableCtt() {
        return minPriceEnableCtt;
    }

    public int getMinPriceEnableVtlink() {
        return minPriceEnableVtlink;
    }

    public String getTextPttt() {
        return textPttt;
    }

    public void setDiscountPercent(String discountPercent) {
        this.discountPercent = discountPercent;
    }

    public void setDiscountPercentText(String discountPercentText) {
        this.discountPercentText = discountPercentText;
    }

    public void setMinPriceEnableCtt(int minPriceEnableCtt) {
        this.minPriceEnableCtt = minPriceEnableCtt;
    }

    public void setMinPriceEnableVtlink(int minPriceEnableVtlink) {
        this.minPriceEnableVtlink = minPriceEnableVtlink;
    }

    public void setTextPttt(String textPttt) {
        this.textPttt = textPttt;
    }
}
