/*
 * Gson model for one banner entry; every field is read from the JSON key of the same name and has
 * a plain getter and setter.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.banner;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BannersHome {

    @SerializedName("billPercent")
    @Expose
    private int billPercent;
    @SerializedName("category")
    @Expose
    private int category;
    /**
     * Kept as the raw JSON string; nothing in this class parses it as a date.
     */
    @SerializedName("endDate")
    @Expose
    private String endDate;
    @SerializedName("exchangePoint")
    @Expose
    private int exchangePoint;
    @SerializedName("giftPoint")
    @Expose
    private int giftPoint;
    @SerializedName("id")
    @Expose
    private int id;
    /**
     * Null when the key is absent. The getter hands back this same list, so changes made through
     * it change this object.
     */
    @SerializedName("images")
    @Expose
    private List<String> images;
    @SerializedName("link")
    @Expose
    private String link;
    @SerializedName("logo")
    @Expose
    private String logo;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("partner")
    @Expose
    private int partner;
    @SerializedName("partnerLogo")
    @Expose
    private String partnerLogo;
    @SerializedName("partnerName")
    @Expose
    private String partnerName;
    @SerializedName("percent")
    @Expose
    private int percent;
    @SerializedName("stamp")
    @Expose
    private int stamp;
    @SerializedName("thumbnail")
    @Expose
    private String thumbnail;
    /**
     * A string, unlike the numeric fields around it, so no number parsing happens on
     * deserialisation.
     */
    @SerializedName("value")
    @Expose
    private String value;
    /**
     * Defaults to false when the JSON omits the key.
     */
    @SerializedName("allowTelephonistGetCode")
    @Expose
    private boolean allowTelephonistGetCode;
    /**
     * Defaults to false when the JSON omits the key.
     */
    @SerializedName("canGetCode")
    @Expose
    private boolean canGetCode;

    public int getBillPercent() {
        return billPercent;
    }

    public void setBillPercent(int billPercent) {
        this.billPercent = billPercent;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public int getExchangePoint() {
        return exchangePoint;
    }

    public void setExchangePoint(int exchangePoint) {
        this.exchangePoint = exchangePoint;
    }

    public int getGiftPoint() {
        return giftPoint;
    }

    public void setGiftPoint(int giftPoint) {
        this.giftPoint = giftPoint;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns the stored reference, which may be null; callers must check before iterating.
     */
    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPartner() {
        return partner;
    }

    public void setPartner(int partner) {
        this.partner = partner;
    }

    public String getPartnerLogo() {
        return partnerLogo;
    }

    public void setPartnerLogo(String partnerLogo) {
        this.partnerLogo = partnerLogo;
    }

    public String getPartnerName() {
        return partnerName;
    }

    public void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
    }

    public int getPercent() {
        return percent;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public int getStamp() {
        return stamp;
    }

    public void setStamp(int stamp) {
        this.stamp = stamp;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isAllowTelephonistGetCode() {
        return allowTelephonistGetCode;
    }

    public void setAllowTelephonistGetCode(boolean allowTelephonistGetCode) {
        this.allowTelephonistGetCode = allowTelephonistGetCode;
    }

    public boolean isCanGetCode() {
        return canGetCode;
    }

    public void setCanGetCode(boolean canGetCode) {
        this.canGetCode = canGetCode;
    }

}
