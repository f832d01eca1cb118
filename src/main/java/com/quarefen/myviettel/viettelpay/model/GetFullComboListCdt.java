/*
 * Holds the server response for a list of combo offers: the inherited result fields plus a "data"
 * array that Gson turns into Data items. Every offer value, prices and month counts included,
 * stays a string, so callers must parse any number before doing arithmetic with it. Each item also
 * has a selection flag that is never part of the JSON mapping.
 */
package com.quarefen.myviettel.viettelpay.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.io.Serializable;
import java.util.List;

public class GetFullComboListCdt extends SimpleResult implements Serializable {
    /**
     * Null when the response has no "data" key or sends it as JSON null. The getter returns it as
     * is, so callers must check for null before looping.
     */
    @SerializedName("data")
    @Expose
    private List<Data> listData;

    public List<Data> getListData() {
        return listData;
    }

    public void setListData(List<Data> listData) {
        this.listData = listData;
    }

    /**
     * A non-static inner class, so each item keeps a hidden reference to its enclosing result
     * object, and Java serialization of an item includes that reference.
     */
    public class Data implements Serializable {
        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("desc")
        @Expose
        private String desc;
        /**
         * The monthly price, the month count and the total are kept as raw strings. No parsing or
         * checking happens here, so a value like "12" has to be turned into a number by the
         * caller.
         */
        @SerializedName("price_month")
        @Expose
        private String price_month;
        @SerializedName("month")
        @Expose
        private String month;
        @SerializedName("total_money")
        @Expose
        private String total_money;
        /**
         * offer_id and offer_code come in as two separate keys and are stored apart, with nothing
         * tying one to the other.
         */
        @SerializedName("offer_id")
        @Expose
        private String offer_id;
        @SerializedName("offer_code")
        @Expose
        private String offer_code;
        @SerializedName("promotion")
        @Expose
        private String promotion;
        @SerializedName("package_name")
        @Expose
        private String packageName;
        private boolean isSelected;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getPrice_month() {
            return price_month;
        }

        public void setPrice_month(String price_month) {
            this.price_month = price_month;
        }

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public String getTotal_money() {
            return total_money;
        }

        public void setTotal_money(String total_money) {
            this.total_money = total_money;
        }

        public String getOffer_id() {
            return offer_id;
        }

        public void setOffer_id(String offer_id) {
            this.offer_id = offer_id;
        }

        public String getOffer_code() {
            return offer_code;
        }

        public void setOffer_code(String offer_code) {
            this.offer_code = offer_code;
        }

        public String getPromotion() {
            return promotion;
        }

        public void setPromotion(String promotion) {
            this.promotion = promotion;
        }

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public boolean isSelected() {
            return isSelected;
        }

        /**
         * Changes only this local flag, so a selection can be tracked per item without touching
         * any parsed field.
         */
        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }
}
