/*
 * Holds the details of a subscriber's current package as read from JSON: name, channel count, base
 * and promotion prices, download, upload and peak speeds, effect dates, package code and creation
 * date. Every value is kept as a string with no parsing. Gson fills the fields through their
 * @SerializedName keys, and the getters return them unchanged, except three that turn a missing
 * value into an empty string.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ServiceCurrentPackageCD implements Serializable {
    @SerializedName("package_name")
    private String packageName;
    @SerializedName("number_of_channel")
    private String numberOfChannel;
    @SerializedName("base_price")
    private String basePrice;
    /**
     * Unlike the other keys, this one is camelCase, and the JSON must use exactly this spelling or
     * the field stays null.
     */
    @SerializedName("promotionPrice")
    private String promotionPrice;
    @SerializedName("download_speed")
    private String downloadSpeed;
    @SerializedName("upload_speed")
    private String uploadSpeed;
    @SerializedName("speed_upto")
    private String speed_upto;
    @SerializedName("promo_effect_date")
    private String promoEffectDate;
    @SerializedName("cdt_effect_date")
    private String cdtEffectDate;
    @SerializedName("package_code")
    private String packageCode;
    @SerializedName("create_date")
    private String createDate;

    public String getBasePrice() {
        return basePrice;
    }

    public String getCdtEffectDate() {
        return cdtEffectDate;
    }

    public String getCreateDate() {
        return createDate;
    }

    /**
     * Returns "" instead of null when the key was absent, so callers can display it without a null
     * check. getBasePrice, getPackageName and the other plain getters give no such guarantee.
     */
    public String getDownloadSpeed() {
        return downloadSpeed == null ? "" : downloadSpeed;
    }

    public String getNumberOfChannel() {
        return numberOfChannel == null ? "" : numberOfChannel;
    }

    public String getPackageCode() {
        return packageCode;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPromoEffectDate() {
        return promoEffectDate;
    }

    public String getPromotionPrice() {
        return promotionPrice;
    }

    public String getSpeed_upto() {
        return speed_upto == null ? "" : speed_upto;
    }

    public String getUploadSpeed() {
        return uploadSpeed;
    }

    public void setSpeed_upto(String speed_upto) {
        this.speed_upto = speed_upto;
    }
}
