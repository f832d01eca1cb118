/*
 * Gson model for a product-package list response. It holds the SimpleResult fields plus a list of
 * packages, each carrying a description, offer id, price, product code and name mapped from JSON
 * keys. Every field has a plain getter and setter, and the only getter with a fallback is price.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.io.Serializable;
import java.util.List;

public class MnpGetProductPackageModel extends SimpleResult implements Serializable {
    @SerializedName("data")
    private List<MnpProductPackage> data;

    public static class MnpProductPackage {
        @SerializedName("description")
        private String description;
        /**
         * Unlike the other keys, offer_id is snake case; the annotation maps it to offerId, so
         * renaming the field is safe but changing the key string is not.
         */
        @SerializedName("offer_id")
        private String offerId;
        @SerializedName("price")
        private String price;
        @SerializedName("productCode")
        private String productCode;
        @SerializedName("productName")
        private String productName;

        public String getDescription() {
            return this.description;
        }

        public String getOfferId() {
            return this.offerId;
        }

        /**
         * A missing or null price reads as the string "0", so callers parsing it get zero instead
         * of a null. The description, offer id, code and name getters still return null when
         * absent.
         */
        public String getPrice() {
            String str = this.price;
            return str == null ? "0" : str;
        }

        public String getProductCode() {
            return this.productCode;
        }

        public String getProductName() {
            return this.productName;
        }

        public void setDescription(String str) {
            this.description = str;
        }

        public void setOfferId(String str) {
            this.offerId = str;
        }

        public void setPrice(String str) {
            this.price = str;
        }

        public void setProductCode(String str) {
            this.productCode = str;
        }

        public void setProductName(String str) {
            this.productName = str;
        }
    }

    /**
     * Returns null when the response has no data key. The setter stores the given list reference
     * as is.
     */
    public List<MnpProductPackage> getData() {
        return this.data;
    }

    public void setData(List<MnpProductPackage> list) {
        this.data = list;
    }
}
