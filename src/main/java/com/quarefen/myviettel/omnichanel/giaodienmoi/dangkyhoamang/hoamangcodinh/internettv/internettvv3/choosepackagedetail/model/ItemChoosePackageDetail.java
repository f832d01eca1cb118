/*
 * Holds one package's details as Gson reads them, plus a list of prepaid options. Three text
 * getters, for areaDesc, desc and promotion, return "" for null and strip line breaks, tabs and
 * empty "<div>&nbsp;</div>" blocks. Every other getter returns the stored value, which may be
 * null. Each PrePaid entry keeps a transient selection flag that JSON parsing leaves false, and it
 * builds a display line from its three fields.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.choosepackagedetail.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ItemChoosePackageDetail implements Serializable {
    @Expose
    @SerializedName("areaDesc")
    private String areaDesc;
    @Expose
    @SerializedName("bandwidth")
    private String bandwidth;
    @Expose
    @SerializedName("createdTime")
    private String createdTime;
    @Expose
    @SerializedName("desc")
    private String desc;
    @Expose
    @SerializedName("descDetail")
    private String descDetail;
    @Expose
    @SerializedName("discount")
    private String discount;
    @Expose
    @SerializedName("idOld")
    private String idOld;
    @Expose
    @SerializedName("imagePath")
    private String imagePath;
    @Expose
    @SerializedName("isHot")
    private String isHot;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("oldType")
    private String oldType;
    @Expose
    @SerializedName("promotion")
    private String promotion;
    @Expose
    @SerializedName("setupFee")
    private String setupFee;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("subFee")
    private String subFee;
    @Expose
    @SerializedName("subFeeOld")
    private String subFeeOld;
    @Expose
    @SerializedName("updateTime")
    private String updateTime;
    /**
     * Stays null when the JSON has no prePaid array, so callers must check it before iterating.
     */
    @Expose
    @SerializedName("prePaid")
    private List<PrePaid> prePaid = null;

    /**
     * Returns "" rather than null when no text was sent; the removals below run in order and each
     * one replaces every occurrence.
     */
    public String getAreaDesc() {
        if (this.areaDesc == null) {
            return "";
        }
        // Removes line breaks, tabs and exact "<div>&nbsp;</div>" blocks. For example,
        // "<p>A</p>\n<div>&nbsp;</div>" becomes "<p>A</p>". Any other whitespace or markup is
        // kept.
        return this.areaDesc.replace("\n", "").replace("\t", "").replace("\r", "").replace("<div>&nbsp;</div>", "");
    }

    public void setAreaDesc(String areaDesc) {
        this.areaDesc = areaDesc;
    }

    public String getBandwidth() {
        return this.bandwidth;
    }

    public void setBandwidth(String bandwidth) {
        this.bandwidth = bandwidth;
    }

    public String getCreatedTime() {
        return this.createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    /**
     * Same clean-up as getAreaDesc; removed characters are not replaced by spaces, so "a\r\nb"
     * becomes "ab".
     */
    public String getDesc() {
        if (this.desc == null) {
            return "";
        }
        return this.desc.replace("\n", "").replace("\t", "").replace("\r", "").replace("<div>&nbsp;</div>", "");
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Unlike getDesc, this returns descDetail untouched, with line breaks kept and null possible.
     */
    public String getDescDetail() {
        return this.descDetail;
    }

    public void setDescDetail(String descDetail) {
        this.descDetail = descDetail;
    }

    public String getDiscount() {
        return this.discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getIdOld() {
        return this.idOld;
    }

    public void setIdOld(String idOld) {
        this.idOld = idOld;
    }

    public String getImagePath() {
        return this.imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    /**
     * Returns the raw string; nothing here turns it into a boolean.
     */
    public String getIsHot() {
        return this.isHot;
    }

    public void setIsHot(String isHot) {
        this.isHot = isHot;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOldType() {
        return this.oldType;
    }

    public void setOldType(String oldType) {
        this.oldType = oldType;
    }

    /**
     * Same clean-up again; for example, "Free\t1 month" comes back as "Free1 month", and null
     * comes back as "".
     */
    public String getPromotion() {
        if (this.promotion == null) {
            return "";
        }
        return this.promotion.replace("\n", "").replace("\t", "").replace("\r", "").replace("<div>&nbsp;</div>", "");
    }

    public void setPromotion(String promotion) {
        this.promotion = promotion;
    }

    /**
     * Fees are kept as strings, and no numeric parsing happens anywhere in this class.
     */
    public String getSetupFee() {
        return this.setupFee;
    }

    public void setSetupFee(String setupFee) {
        this.setupFee = setupFee;
    }

    public String getStatus() {
        return this.status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSubFee() {
        return this.subFee;
    }

    public void setSubFee(String subFee) {
        this.subFee = subFee;
    }

    public String getSubFeeOld() {
        return this.subFeeOld;
    }

    public void setSubFeeOld(String subFeeOld) {
        this.subFeeOld = subFeeOld;
    }

    public String getUpdateTime() {
        return this.updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Returns the stored list itself, not a copy, so calling setSelected on an entry read through
     * it changes that entry for every holder of the list.
     */
    public List<PrePaid> getPrePaid() {
        return this.prePaid;
    }

    public void setPrePaid(List<PrePaid> prePaid) {
        this.prePaid = prePaid;
    }

    /**
     * One prepaid option. Its selected state lives in the entry itself.
     */
    public static class PrePaid {
        /**
         * Marked transient, so Gson skips it when reading and writing JSON, and a freshly parsed
         * entry is unselected.
         */
        private transient boolean isSelected;
        @Expose
        @SerializedName("extraMonth")
        private String extraMonth;
        @Expose
        @SerializedName("fee")
        private String fee;
        @Expose
        @SerializedName("prepaidTime")
        private String prepaidTime;

        /**
         * Reads this entry's own selected state.
         */
        public boolean isSelected() {
            return this.isSelected;
        }

        public void setSelected(boolean selected) {
            // Setting this changes the result of isSelected for this entry only.
            this.isSelected = selected;
        }

        public String getExtraMonth() {
            return this.extraMonth;
        }

        public void setExtraMonth(String extraMonth) {
            this.extraMonth = extraMonth;
        }

        public String getFee() {
            return this.fee;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        /**
         * Joins prepaidTime, a fixed text, extraMonth, another fixed text, " - ", fee and a
         * currency suffix. Values are not formatted, and a null field shows as the word "null".
         */
        public String getFormattedInfo() {
            return this.prepaidTime + " th\u00e1ng, " + "t\u1eb7ng " + this.extraMonth + " th\u00e1ng" + " - " + this.fee + "\u0111";
        }

        public String getPrepaidTime() {
            return this.prepaidTime;
        }

        public void setPrepaidTime(String prepaidTime) {
            this.prepaidTime = prepaidTime;
        }
    }
}
