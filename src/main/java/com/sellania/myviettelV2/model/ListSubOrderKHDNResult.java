/*
 * Maps a response whose data holds an orderCode and a listSubOrder of SubOrderKHDN rows, each with
 * isdn, orderId, otpCode and serial. Every getter replaces a null with an empty value, a new Data,
 * a new ArrayList or an empty string, so callers can chain getData().getListSubOrder() without
 * null checks. Data and SubOrderKHDN implement Serializable.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ListSubOrderKHDNResult extends SimpleResult {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        // A fresh Data is built on each call while data is null, so two calls return different
        // objects and changes to the returned one are not kept.
        if (data == null) return new Data();
        return data;
    }

    public static class Data implements Serializable{
        @SerializedName("listSubOrder")
        private List<SubOrderKHDN> listSubOrder;
        @SerializedName("orderCode")
        private String orderCode;

        public List<SubOrderKHDN> getListSubOrder() {
            // Likewise a new empty list on each call; adding to it stores nothing in Data.
            if (listSubOrder == null) return new ArrayList<>();
            return listSubOrder;
        }

        public String getOrderCode() {
            if (orderCode == null) return "";
            return orderCode;
        }
    }

    public static class SubOrderKHDN implements Serializable{
        @SerializedName("isdn")
        private String isdn;
        @SerializedName("orderId")
        private String orderId;
        @SerializedName("otpCode")
        private String otpCode;
        @SerializedName("serial")
        private String serial;

        public String getIsdn() {
            if (isdn == null) return "";
            return isdn;
        }

        public String getOrderId() {
            if (orderId == null) return "";
            return orderId;
        }

        public String getOtpCode() {
            if (otpCode == null) return "";
            return otpCode;
        }

        public String getSerial() {
            if (serial == null) return "";
            return serial;
        }
    }
}
