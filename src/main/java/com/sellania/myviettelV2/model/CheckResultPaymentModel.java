/*
 * Maps a payment-result response: a top-level orderCode, plus "data" holding a phone number,
 * message time, success message and nested address, product and security objects. Only
 * getMessage_success, getSecurity and getOptCode replace missing values. The other getters,
 * including getData, return null when the JSON lacks the key.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CheckResultPaymentModel extends SimpleResult implements Serializable {
    @SerializedName("data")
    private Data data;
    @SerializedName("orderCode")
    private String orderCode;

    public Data getData() {
        return data;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public class Data{
        @SerializedName("address")
        private Address address;
        @SerializedName("isdn")
        private String isdn;
        /**
         * The JSON key is message_time while the field is camel case; the annotation, not the
         * field name, decides the binding.
         */
        @SerializedName("message_time")
        private String messageTime;
        @SerializedName("message_success")
        private String message_success;
        @SerializedName("productInfo")
        private ProductInfo productInfo;
        @SerializedName("security")
        private Security security;

        public Address getAddress() {
            return address;
        }

        public String getIsdn() {
            return isdn;
        }

        public String getMessageTime() {
            return messageTime;
        }

        public String getMessage_success() {
            return message_success == null ? "" : message_success;
        }

        public ProductInfo getProductInfo() {
            return productInfo;
        }

        /**
         * When security is absent, each call returns a new empty Security. In that case
         * getSecurity().getOptCode() gives "" and getSecretKey() gives null.
         */
        public Security getSecurity() {
            return security == null ? new Security() : security;
        }
    }
    /**
     * Security, Address and ProductInfo are siblings of Data inside this class, and each is
     * reached through a field of Data.
     */
    public class Security {
        @SerializedName("optCode")
        private String optCode;
        @SerializedName("secretKey")
        private String secretKey;

        public String getOptCode() {
            return optCode == null ? "" : optCode;
        }

        public String getSecretKey() {
            return secretKey;
        }
    }
    public class Address {
        @SerializedName("fullAddress")
        private String fullAddress;

        public String getFullAddress() {
            return fullAddress;
        }
    }
    public class ProductInfo {

        @SerializedName("bundleCode")
        private String bundleCode;

        public String getBundleCode() {
            return bundleCode;
        }
    }
}
