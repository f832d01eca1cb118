/*
 * Maps a cash-on-delivery order reply from JSON through Gson, with order code, number, shipping
 * address, package, note, message time and total held under "data". Getters return the parsed
 * values unchanged, so any of them may be null, and Data.toString turns the object back into JSON
 * for display or logs.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BSimCODResponse extends SimpleResult implements Serializable {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public class Data {
        @SerializedName("order_code")
        private String orderCode;

        @SerializedName("isdn")
        private String isdn;

        /**
         * The JSON key "shipAddress" fills the field named address, which getAddress returns.
         */
        @SerializedName("shipAddress")
        private String address;

        @SerializedName("package_code")
        private String packageCode;

        @SerializedName("note")
        private String note;

        @SerializedName("message_time")
        private String messageTime;

        /**
         * Boxed Long, so a missing "total_free" stays null instead of 0.
         */
        @SerializedName("total_free")
        private Long totalFree;

        public String getAddress() {
            return address;
        }

        public String getIsdn() {
            return isdn;
        }

        public String getMessageTime() {
            return messageTime;
        }

        public String getNote() {
            return note;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public String getPackageCode() {
            return packageCode;
        }

        public Long getTotalFree() {
            return totalFree;
        }

        /**
         * Builds a new Gson each call and returns "" if serialization throws, so toString never
         * propagates an exception.
         */
        @Override
        public String toString() {
            try {
                return new Gson().toJson(this);
            } catch (Exception e) {
                return "";
            }
        }
    }
}
