/*
 * Gson model of a reply whose "data" object holds two strings, read from the "data" and
 * "gift_package" keys. The getters supply empty defaults, so callers can chain getData().getData()
 * without null checks.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class MVAuthAppDataResponse extends SimpleResult {

    @SerializedName("data")
    private Data data;

    /**
     * Creates and keeps an empty Data when the reply had no "data" object, so this never returns
     * null. With that default, both inner getters return "".
     */
    public Data getData() {
        if (data == null) {
            this.data = new Data();
        }
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public class Data {

        @SerializedName("data")
        private String data;

        @SerializedName("gift_package")
        private String giftPackage;

        public String getData() {
            if (data == null) {
                data = "";
            }
            return data;
        }

        /**
         * Unlike getData, this does not store the default, so the field stays null.
         */
        public String getGiftPackage() {
            return giftPackage == null ? "" : giftPackage;
        }

        public void setData(String data) {
            this.data = data;
        }

        public void setGiftPackage(String giftPackage) {
            this.giftPackage = giftPackage;
        }
    }
}
