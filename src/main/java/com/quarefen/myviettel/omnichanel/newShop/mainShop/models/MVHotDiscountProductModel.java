/*
 * Holds one discounted offer record read from JSON by Gson, which fills each field from the key
 * named in its @SerializedName annotation. The class has no setters or constructor, so values
 * arrive only through deserialization and are read back through plain getters. Amounts,
 * percentages, points and dates stay as raw strings, so callers must parse them. The @Expose marks
 * only take effect when the Gson instance is built to exclude fields without that annotation.
 */
package com.quarefen.myviettel.omnichanel.newShop.mainShop.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MVHotDiscountProductModel {

    /**
     * Boxed Integer, so it stays null when the JSON omits the key or sends null, rather than
     * defaulting to 0.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("thumbnail")
    @Expose
    private String thumbnail;
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * Kept as the raw JSON string and never converted to a number here.
     */
    @SerializedName("value")
    @Expose
    private String value;
    @SerializedName("percent")
    @Expose
    private String percent;
    @SerializedName("total")
    @Expose
    private String total;
    /**
     * The getter keeps the same mixed-case spelling as the JSON key "billPerCent".
     */
    @SerializedName("billPerCent")
    @Expose
    private String billPerCent;
    @SerializedName("giftPoint")
    @Expose
    private String giftPoint;
    @SerializedName("exchangePoint")
    @Expose
    private String exchangePoint;
    @SerializedName("link")
    @Expose
    private String link;
    @SerializedName("partnerName")
    @Expose
    private String partnerName;
    /**
     * Boxed like id, so callers must null-check it before unboxing, or an absent key throws a
     * NullPointerException.
     */
    @SerializedName("partner")
    @Expose
    private Integer partner;
    @SerializedName("stamp")
    @Expose
    private String stamp;
    @SerializedName("logo")
    @Expose
    private String logo;
    /**
     * Stored as the server sent it, so any date format is handled by the caller.
     */
    @SerializedName("endDate")
    @Expose
    private String endDate;
    @SerializedName("category")
    @Expose
    private String category;
    /**
     * A primitive boolean, so a missing key leaves it false rather than null.
     */
    @SerializedName("canGetCode")
    @Expose
    private boolean canGetCode;

    public String getBillPerCent() {
        return billPerCent;
    }

    public String getCategory() {
        return category;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getExchangePoint() {
        return exchangePoint;
    }

    public String getGiftPoint() {
        return giftPoint;
    }

    public Integer getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public Integer getPartner() {
        return partner;
    }

    public String getPartnerName() {
        return partnerName;
    }

    public String getPercent() {
        return percent;
    }

    public String getStamp() {
        return stamp;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTotal() {
        return total;
    }

    public String getValue() {
        return value;
    }

    /**
     * Getters for boxed or String fields can return null, but this one always returns true or
     * false.
     */
    public boolean isCanGetCode() {
        return canGetCode;
    }
}
