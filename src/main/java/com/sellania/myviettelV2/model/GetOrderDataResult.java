/*
 * Wraps an order lookup response whose data block carries an order's phone number, codes, trace
 * id, serial, SIM type, state and order type. The text getters return "" in place of null, and the
 * int fields read 0 when absent, so callers never need null checks.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetOrderDataResult extends SimpleResult {

    @SerializedName("data")
    private Data data;
    /**
     * When data is missing, a fresh empty Data is built on every call and not stored, so two calls
     * return different objects.
     */
    public Data getData() {
        return data == null ? new Data() : data;
    }

    public static class Data implements Serializable {

        @SerializedName("isdn")
        private String isdn;
        @SerializedName("orderCode")
        private String orderCode;
        @SerializedName("productCode")
        private String productCode;
        @SerializedName("traceId")
        private String traceId;
        @SerializedName("serial")
        private String serial;
        /**
         * Primitive ints are left at 0 by Gson when the key is missing, so 0 cannot be told apart
         * from an absent value.
         */
        @SerializedName("typeSim")
        private int typeSim;
        @SerializedName("bpState")
        private String bpState;
        @SerializedName("orderType")
        private int orderType;
        public String getBpState() {
            return bpState == null ? "" : bpState;
        }

        public int getOrderType() {
            return orderType;
        }

        public String getIsdn() {
            return isdn == null ? "" : isdn;
        }

        public String getOrderCode() {
            return orderCode == null ? "" : orderCode;
        }

        public String getProductCode() {
            return productCode == null ? "" : productCode;
        }

        public String getTraceId() {
            return traceId == null ? "" : traceId;
        }

        public String getSerial() {
            return serial == null ? "" : serial;
        }

        public int getTypeSim() {
            return typeSim;
        }
    }
}
