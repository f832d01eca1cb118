/*
 * Holds a voucher-list reply read by Gson: a top-level code and total, plus a list of
 * VoucherComing entries that each carry about two dozen voucher fields. Gson fills the fields by
 * reflection from the @SerializedName keys, and the setters only overwrite values. In
 * VoucherComing, every String getter turns null into "", while the Integer, Boolean, List and
 * Object getters pass null through. Callers must therefore null-check everything except the String
 * fields.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

public class MVListVouchersComing extends SimpleResult {

    /**
     * Gson fills this from the JSON key "code" and leaves it null when the key is missing, so
     * getCode() can return null and unboxing it to int would throw NullPointerException.
     */
    @SerializedName("code")
    @Expose
    private Integer code;
    /**
     * Stored exactly as sent; nothing here ties it to data.size(), so the two can differ.
     */
    @SerializedName("total")
    @Expose
    private Integer total;
    /**
     * Stays null until Gson sets it, and an absent or JSON-null "data" key leaves it null;
     * getData() returns it unchanged, so callers must null-check before iterating.
     */
    @SerializedName("data")
    @Expose
    private List<VoucherComing> data = null;

    public Integer getCode() {
        return code;
    }

    public List<VoucherComing> getData() {
        return data;
    }

    public Integer getTotal() {
        return total;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(List<VoucherComing> data) {
        this.data = data;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    /**
     * One entry of the list. It is a non-static inner class, so building one by hand needs an
     * enclosing instance, as in outer.new VoucherComing().
     */
    public class VoucherComing {

        /**
         * Object-typed fields like this one take whatever JSON shape arrives: Gson stores objects
         * as LinkedTreeMap, arrays as ArrayList, numbers as Double, and also String, Boolean or
         * null, so check the type before casting.
         */
        @SerializedName("banners")
        @Expose
        private Object banners;
        @SerializedName("billPercent")
        @Expose
        private Object billPercent;
        /**
         * Boxed, so it is null when the key is missing; testing it directly in an if without a
         * null check throws NullPointerException.
         */
        @SerializedName("canGetCode")
        @Expose
        private Boolean canGetCode;
        @SerializedName("categories")
        @Expose
        private Object categories;
        @SerializedName("category")
        @Expose
        private Integer category;
        @SerializedName("codes")
        @Expose
        private Object codes;
        /**
         * This and the other date and time fields stay as raw strings; this class does not parse
         * them or check their format.
         */
        @SerializedName("createdAt")
        @Expose
        private String createdAt;
        @SerializedName("distance")
        @Expose
        private Integer distance;
        @SerializedName("endDate")
        @Expose
        private String endDate;
        @SerializedName("exchangePoint")
        @Expose
        private Integer exchangePoint;
        @SerializedName("expiredAt")
        @Expose
        private String expiredAt;
        @SerializedName("giftPoint")
        @Expose
        private Integer giftPoint;
        @SerializedName("id")
        @Expose
        private Integer id;
        /**
         * getImages() returns this as-is, so it may be null, unlike the String getters below.
         */
        @SerializedName("images")
        @Expose
        private List<String> images;
        @SerializedName("logo")
        @Expose
        private String logo;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("partner")
        @Expose
        private Integer partner;
        @SerializedName("partnerName")
        @Expose
        private String partnerName;
        @SerializedName("percent")
        @Expose
        private Integer percent;
        @SerializedName("presentTime")
        @Expose
        private String presentTime;
        @SerializedName("province")
        @Expose
        private String province;
        @SerializedName("shopInfo")
        @Expose
        private Object shopInfo;
        @SerializedName("stamp")
        @Expose
        private Object stamp;
        @SerializedName("timeComing")
        @Expose
        private String timeComing;
        @SerializedName("updatedAt")
        @Expose
        private String updatedAt;
        @SerializedName("usedAt")
        @Expose
        private String usedAt;
        @SerializedName("value")
        @Expose
        private String value;
        @SerializedName("voucherInfo")
        @Expose
        private Object voucherInfo;

        public Object getBanners() {
            return banners;
        }

        public Object getBillPercent() {
            return billPercent;
        }

        public Boolean getCanGetCode() {
            return canGetCode;
        }

        public Object getCategories() {
            return categories;
        }

        public Integer getCategory() {
            return category;
        }

        public Object getCodes() {
            return codes;
        }

        /**
         * Like every String getter in this class, this maps null to "", so a missing key and an
         * empty string look the same to callers.
         */
        public String getCreatedAt() {
            return createdAt == null ? "" : createdAt;
        }

        /**
         * Numeric getters return the boxed value, null included; assigning the result to an int
         * when the key was absent throws NullPointerException.
         */
        public Integer getDistance() {
            return distance;
        }

        public String getEndDate() {
            return endDate == null ? "" : endDate;
        }

        public Integer getExchangePoint() {
            return exchangePoint;
        }

        public String getExpiredAt() {
            return expiredAt == null ? "" : expiredAt;
        }

        public Integer getGiftPoint() {
            return giftPoint;
        }

        public Integer getId() {
            return id;
        }

        public List<String> getImages() {
            return images;
        }

        public String getLogo() {
            return logo == null ? "" : logo;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public Integer getPartner() {
            return partner;
        }

        public String getPartnerName() {
            return partnerName == null ? "" : partnerName;
        }

        public Integer getPercent() {
            return percent;
        }

        public String getPresentTime() {
            return presentTime == null ? "" : presentTime;
        }

        public String getProvince() {
            return province == null ? "" : province;
        }

        public Object getShopInfo() {
            return shopInfo;
        }

        public Object getStamp() {
            return stamp;
        }

        public String getTimeComing() {
            return timeComing == null ? "" : timeComing;
        }

        public String getUpdatedAt() {
            return updatedAt == null ? "" : updatedAt;
        }

        public String getUsedAt() {
            return usedAt == null ? "" : usedAt;
        }

        public String getValue() {
            return value == null ? "" : value;
        }

        public Object getVoucherInfo() {
            return voucherInfo;
        }

        /**
         * Setters store the argument unchanged, null included; the String getters apply the
         * null-to-empty rule on read, so after setLogo(null), getLogo() returns "".
         */
        public void setBanners(Object banners) {
            this.banners = banners;
        }

        public void setBillPercent(Object billPercent) {
            this.billPercent = billPercent;
        }

        public void setCanGetCode(Boolean canGetCode) {
            this.canGetCode = canGetCode;
        }

        public void setCategories(Object categories) {
            this.categories = categories;
        }

        public void setCategory(Integer category) {
            this.category = category;
        }

        public void setCodes(Object codes) {
            this.codes = codes;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setDistance(Integer distance) {
            this.distance = distance;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public void setExchangePoint(Integer exchangePoint) {
            this.exchangePoint = exchangePoint;
        }

        public void setExpiredAt(String expiredAt) {
            this.expiredAt = expiredAt;
        }

        public void setGiftPoint(Integer giftPoint) {
            this.giftPoint = giftPoint;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPartner(Integer partner) {
            this.partner = partner;
        }

        public void setPartnerName(String partnerName) {
            this.partnerName = partnerName;
        }

        public void setPercent(Integer percent) {
            this.percent = percent;
        }

        public void setPresentTime(String presentTime) {
            this.presentTime = presentTime;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setShopInfo(Object shopInfo) {
            this.shopInfo = shopInfo;
        }

        public void setStamp(Object stamp) {
            this.stamp = stamp;
        }

        public void setTimeComing(String timeComing) {
            this.timeComing = timeComing;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public void setUsedAt(String usedAt) {
            this.usedAt = usedAt;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public void setVoucherInfo(Object voucherInfo) {
            this.voucherInfo = voucherInfo;
        }

    }
}
