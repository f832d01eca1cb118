/*
 * Models a Gson-parsed response whose "data" object holds three long amounts and one text value,
 * read through getData. getData returns null when the JSON has no "data".
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ConfigCmgsResult extends SimpleResult  {
    @SerializedName("data")
    private ConfigCmgsResponse data;

    public ConfigCmgsResponse getData() {
        return data;
    }

    public class ConfigCmgsResponse implements Serializable {
        @SerializedName("posPrice")
        private long posPrice;

        @SerializedName("prePrice")
        private long prePrice;

        @SerializedName("signFee")
        private long signFee;

        @SerializedName("videoCallCancel")
        private String videoCallCancel;

        public long getPosPrice() {
            return posPrice;
        }

        public long getPrePrice() {
            return prePrice;
        }

        public long getSignFee() {
            return signFee;
        }

        /**
         * Gives "" instead of null for a missing text, while a missing long field reads as 0. For
         * example {"posPrice":50000} yields posPrice 50000, prePrice 0 and signFee 0.
         */
        public String getVideoCallCancel() {
            return videoCallCancel == null ? "" : videoCallCancel;
        }
    }
}
