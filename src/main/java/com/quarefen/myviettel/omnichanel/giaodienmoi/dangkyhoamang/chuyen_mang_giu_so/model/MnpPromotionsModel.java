/*
 * Gson model for a promotions response. It holds the SimpleResult fields plus a list of
 * promotions, each with a description, price, promotion code and name, reason code and reason id.
 * These are read and written through plain getters and setters with no defaults.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

public class MnpPromotionsModel extends SimpleResult {
    @SerializedName("data")
    private List<MnpPromotions> data;

    /**
     * Unlike MnpProductPackage, no getter here supplies a fallback: every field, price included,
     * reads as null when its key is missing from the JSON.
     */
    public static class MnpPromotions {
        @SerializedName("desc")
        private String desc;
        @SerializedName("price")
        private String price;
        @SerializedName("promotionCode")
        private String promotionCode;
        @SerializedName("promotionName")
        private String promotionName;
        /**
         * The reason code and reason id are kept as two independent strings; nothing here checks
         * that they belong together.
         */
        @SerializedName("reasonCode")
        private String reasonCode;
        @SerializedName("reasonId")
        private String reasonId;

        public String getDesc() {
            return this.desc;
        }

        public String getPrice() {
            return this.price;
        }

        public String getPromotionCode() {
            return this.promotionCode;
        }

        public String getPromotionName() {
            return this.promotionName;
        }

        public String getReasonCode() {
            return this.reasonCode;
        }

        public String getReasonId() {
            return this.reasonId;
        }

        public void setDesc(String str) {
            this.desc = str;
        }

        public void setPrice(String str) {
            this.price = str;
        }

        public void setPromotionCode(String str) {
            this.promotionCode = str;
        }

        public void setPromotionName(String str) {
            this.promotionName = str;
        }

        public void setReasonCode(String str) {
            this.reasonCode = str;
        }

        public void setReasonId(String str) {
            this.reasonId = str;
        }
    }

    /**
     * Returns null when the response lacks a data key, and an empty list when data is an empty
     * JSON array, so callers iterating it need to handle both.
     */
    public List<MnpPromotions> getData() {
        return this.data;
    }

    /**
     * Stores the given list reference without copying it.
     */
    public void setData(List<MnpPromotions> list) {
        this.data = list;
    }
}
