/*
 * Maps a promotion-list response: the inherited result fields plus a "data" array of DataPromotion
 * entries. Each entry is a flat set of Gson-bound fields with plain getters and setters. No getter
 * adds a default, so every field the server leaves out reads back as null. Numeric and flag fields
 * use boxed types, so they are nullable too.
 */
package com.quarefen.myviettel.viettelpay.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

public class GetListPromotion extends SimpleResult {
    /**
     * Null when "data" is missing or JSON null, and returned unchanged, so callers check it before
     * iterating.
     */
    @SerializedName("data")
    @Expose
    private List<DataPromotion> dataPromotionList;

    public List<DataPromotion> getDataPromotionList() {
        return dataPromotionList;
    }

    public void setDataPromotionList(List<DataPromotion> dataPromotionList) {
        this.dataPromotionList = dataPromotionList;
    }

    /**
     * A non-static inner class that does not implement Serializable, unlike the item models in
     * GetFullComboListCdt and GetHisTopUpResult. It can't be passed anywhere a Serializable is
     * required.
     */
    public class DataPromotion {
        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("code")
        @Expose
        private String code;
        @SerializedName("image")
        @Expose
        private String image;
        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("des")
        @Expose
        private String des;
        @SerializedName("confirm")
        @Expose
        private String confirm;
        /**
         * A boxed Boolean, so three states are possible: true, false, and null when the key is
         * absent.
         */
        @SerializedName("xhhbh")
        @Expose
        private Boolean xhhbh;
        @SerializedName("background")
        @Expose
        private String background;
        @SerializedName("link")
        @Expose
        private String link;
        @SerializedName("type")
        @Expose
        private String type;
        @SerializedName("event")
        @Expose
        private String event;
        @SerializedName("route")
        @Expose
        private String route;
        @SerializedName("used_state")
        @Expose
        private String usedState;
        @SerializedName("hoahong")
        @Expose
        private String hoahong;
        /**
         * Boxed, so an absent key gives null rather than 0.
         */
        @SerializedName("socialSellType")
        @Expose
        private Integer socialSellType;
        @SerializedName("label")
        @Expose
        private String label;
        /**
         * price and promotionPrice are both boxed Integers. Either can be null, so comparing them
         * or subtracting one from the other needs a null check first.
         */
        @SerializedName("price")
        @Expose
        private Integer price;
        @SerializedName("promotion_price")
        @Expose
        private Integer promotionPrice;
        @SerializedName("short_name")
        @Expose
        private String shortName;
        @SerializedName("promoPackage")
        @Expose
        private String promoPackage;
        @SerializedName("promoDesc")
        @Expose
        private String promoDesc;
        /**
         * Kept as a string, not a boolean, so whatever text the server sends is stored unchanged.
         */
        @SerializedName("is_italk")
        @Expose
        private String isItalk;
        /**
         * Typed as Object, so Gson picks the Java type from the JSON shape: a map for an object, a
         * list for an array, a Double for a number, and a String or Boolean otherwise. Callers
         * must check the runtime type before casting.
         */
        @SerializedName("tags")
        @Expose
        private Object tags;
        @SerializedName("linkPromotion")
        @Expose
        private String linkPromotion;

        public String getId() {
            // Like every getter in this class, it returns the field directly with no fallback
            // value.
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public String getConfirm() {
            return confirm;
        }

        public void setConfirm(String confirm) {
            this.confirm = confirm;
        }

        public Boolean getXhhbh() {
            // Returns the boxed value. Assigning it to a primitive boolean when the key was absent
            // unboxes null and throws NullPointerException.
            return xhhbh;
        }

        public void setXhhbh(Boolean xhhbh) {
            this.xhhbh = xhhbh;
        }

        public String getBackground() {
            return background;
        }

        public void setBackground(String background) {
            this.background = background;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getEvent() {
            return event;
        }

        public void setEvent(String event) {
            this.event = event;
        }

        public String getRoute() {
            return route;
        }

        public void setRoute(String route) {
            this.route = route;
        }

        public String getUsedState() {
            return usedState;
        }

        public void setUsedState(String usedState) {
            this.usedState = usedState;
        }

        public String getHoahong() {
            return hoahong;
        }

        public void setHoahong(String hoahong) {
            this.hoahong = hoahong;
        }

        public Integer getSocialSellType() {
            return socialSellType;
        }

        public void setSocialSellType(Integer socialSellType) {
            this.socialSellType = socialSellType;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public Integer getPrice() {
            return price;
        }

        public void setPrice(Integer price) {
            this.price = price;
        }

        public Integer getPromotionPrice() {
            return promotionPrice;
        }

        public void setPromotionPrice(Integer promotionPrice) {
            this.promotionPrice = promotionPrice;
        }

        public String getShortName() {
            return shortName;
        }

        public void setShortName(String shortName) {
            this.shortName = shortName;
        }

        public String getPromoPackage() {
            return promoPackage;
        }

        public void setPromoPackage(String promoPackage) {
            this.promoPackage = promoPackage;
        }

        public String getPromoDesc() {
            return promoDesc;
        }

        public void setPromoDesc(String promoDesc) {
            this.promoDesc = promoDesc;
        }

        public String getIsItalk() {
            return isItalk;
        }

        public void setIsItalk(String isItalk) {
            this.isItalk = isItalk;
        }

        public Object getTags() {
            return tags;
        }

        public void setTags(Object tags) {
            this.tags = tags;
        }

        public String getLinkPromotion() {
            return linkPromotion;
        }

        public void setLinkPromotion(String linkPromotion) {
            this.linkPromotion = linkPromotion;
        }

    }
}
