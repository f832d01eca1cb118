/*
 * Maps an order-placement response. getData never returns null, and getOrderCode returns "" when
 * order_code is missing.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CmgsPlaceOrderResult extends SimpleResult {
    @SerializedName("data")
    private PlaceOrderResponse data;

    public PlaceOrderResponse getData() {
        return data == null ? new PlaceOrderResponse() : data;
    }

    public static class PlaceOrderResponse implements Serializable {
        @SerializedName("needVideoCall")
        private int needVideoCall;
        @SerializedName("order_code")
        private String order_code;

        public int getNeedVideoCall() {
            return needVideoCall;
        }

        public String getOrderCode() {
            return order_code == null ? "" : order_code;
        }
    }
}
