/*
 * Gson model of a partner voucher list response, holding a total count, a code and the voucher
 * items under "data". Each item is a Data object whose fields map one-to-one onto JSON keys
 * through @SerializedName. Numeric fields are boxed Integer, so a missing key stays null instead
 * of becoming 0. Only getValue and getThumbnail replace null with "". Every other getter returns
 * the raw field, so callers such as the voucher adapter must null-check them.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

public class GetListVoucherPartner extends SimpleResult {
    /**
     * The count exactly as the server sent it, not derived from the size of data.
     */
    @Expose
    @SerializedName("total")
    private Integer total;
    @Expose
    @SerializedName("code")
    private Integer code;
    @Expose
    @SerializedName("data")
    private List<Data> data = null;

    public Integer getCode() {
        return code;
    }

    public List<Data> getData() {
        return data;
    }

    public Integer getTotal() {
        return total;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    /**
     * One voucher entry. Fields typed Object take whatever JSON shape arrives, which Gson maps to
     * a map, list, number, string, boolean or null.
     */
    public class Data {
        @Expose
        @SerializedName("alt")
        private String alt;
        @Expose
        @SerializedName("billPercent")
        private Integer billPercent;
        @Expose
        @SerializedName("category")
        private Integer category;
        @Expose
        @SerializedName("subCategory")
        private Integer subCategory;
        @Expose
        @SerializedName("money")
        private Object money;
        @Expose
        @SerializedName("percent")
        private Integer percent;
        @Expose
        @SerializedName("tags")
        private String tags;
        @Expose
        @SerializedName("giftPoint")
        private Integer giftPoint;
        @Expose
        @SerializedName("isBanner")
        private Integer isBanner;
        @Expose
        @SerializedName("name")
        private String name;
        @Expose
        @SerializedName("id")
        private Integer id;
        @Expose
        @SerializedName("updatedAt")
        private String updatedAt;
        /**
         * Shown as the label on the voucher card when it is non-empty.
         */
        @Expose
        @SerializedName("value")
        private String value;
        @Expose
        @SerializedName("program")
        private Object program;
        @Expose
        @SerializedName("partnerName")
        private String partnerName;
        /**
         * null and 0 mean different things to the adapter: null shows "--", and 0 shows the free
         * label.
         */
        @Expose
        @SerializedName("exchangePoint")
        private Integer exchangePoint;
        @Expose
        @SerializedName("canPayWithVtPay")
        private Integer canPayWithVtPay;
        /**
         * Used only when the thumbnail is empty, and then only its first element is read.
         */
        @Expose
        @SerializedName("images")
        private List<String> images = null;
        @Expose
        @SerializedName("blacklist")
        private Object blacklist;
        @Expose
        @SerializedName("thumbnail")
        private String thumbnail;
        @Expose
        @SerializedName("partner")
        private Integer partner;
        @Expose
        @SerializedName("hot")
        private Integer hot;
        @Expose
        @SerializedName("stamp")
        private Integer stamp;
        /**
         * Expected in the dd-MM-yyyy pattern, because the adapter converts it from that format for
         * display.
         */
        @Expose
        @SerializedName("endDate")
        private String endDate;
        @Expose
        @SerializedName("campaign")
        private Integer campaign;
        /**
         * May be null or empty, in which case the adapter hides the logo view.
         */
        @Expose
        @SerializedName("logo")
        private String logo;

        public String getAlt() {
            return alt;
        }

        public Integer getBillPercent() {
            return billPercent;
        }

        public Integer getCategory() {
            return category;
        }

        public Integer getSubCategory() {
            return subCategory;
        }

        public Object getMoney() {
            return money;
        }

        public Integer getPercent() {
            return percent;
        }

        public String getTags() {
            return tags;
        }

        public Integer getGiftPoint() {
            return giftPoint;
        }

        public Integer getIsBanner() {
            return isBanner;
        }

        public String getName() {
            return name;
        }

        public Integer getId() {
            return id;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        /**
         * Never returns null: a missing value reads as "", so checking isEmpty covers both the
         * absent and the empty case.
         */
        public String getValue() {
            return value == null ? "" : value;
        }

        public Object getProgram() {
            return program;
        }

        public String getPartnerName() {
            return partnerName;
        }

        /**
         * May return null, and the caller must test that before comparing with a primitive,
         * because unboxing null throws.
         */
        public Integer getExchangePoint() {
            return exchangePoint;
        }

        public Integer getCanPayWithVtPay() {
            return canPayWithVtPay;
        }

        /**
         * May return null or an empty list, so size must be checked before calling get(0).
         */
        public List<String> getImages() {
            return images;
        }

        public Object getBlacklist() {
            return blacklist;
        }

        /**
         * Never returns null: a missing thumbnail reads as "".
         */
        public String getThumbnail() {
            return thumbnail == null ? "" : thumbnail;
        }

        public Integer getPartner() {
            return partner;
        }

        public Integer getHot() {
            return hot;
        }

        public Integer getStamp() {
            return stamp;
        }

        /**
         * May return null when the key is missing.
         */
        public String getEndDate() {
            return endDate;
        }

        public Integer getCampaign() {
            return campaign;
        }

        /**
         * Unlike getThumbnail, this returns null as-is when the key is missing.
         */
        public String getLogo() {
            return logo;
        }

        public void setAlt(String alt) {
            this.alt = alt;
        }

        public void setBillPercent(Integer billPercent) {
            this.billPercent = billPercent;
        }

        public void setCategory(Integer category) {
            this.category = category;
        }

        public void setSubCategory(Integer subCategory) {
            this.subCategory = subCategory;
        }

        public void setMoney(Object money) {
            this.money = money;
        }

        public void setPercent(Integer percent) {
            this.percent = percent;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public void setGiftPoint(Integer giftPoint) {
            this.giftPoint = giftPoint;
        }

        public void setIsBanner(Integer isBanner) {
            this.isBanner = isBanner;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setProgram(Object program) {
            this.program = program;
        }

        public void setPartnerName(String partnerName) {
            this.partnerName = partnerName;
        }

        public void setExchangePoint(Integer exchangePoint) {
            this.exchangePoint = exchangePoint;
        }

        public void setCanPayWithVtPay(Integer canPayWithVtPay) {
            this.canPayWithVtPay = canPayWithVtPay;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public void setBlacklist(Object blacklist) {
            this.blacklist = blacklist;
        }

        /**
         * Storing null here still reads back as "" through getThumbnail.
         */
        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public void setPartner(Integer partner) {
            this.partner = partner;
        }

        public void setHot(Integer hot) {
            this.hot = hot;
        }

        public void setStamp(Integer stamp) {
            this.stamp = stamp;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public void setCampaign(Integer campaign) {
            this.campaign = campaign;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        /**
         * Storing null here still reads back as "" through getValue.
         */
        public void setValue(String value) {
            this.value = value;
        }

    }
}
