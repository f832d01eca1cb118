/*
 * Response to a multi-SIM order that exposes only the order code.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MultiSimPlaceOrderResult extends SimpleResult{
    @SerializedName("data")
    private MultiSimPlaceOrderResponse data;

    public MultiSimPlaceOrderResponse getData() {
        // Returns a fresh empty response when data is missing, so getData().getOrderCode() yields
        // an empty string instead of throwing.
        return data == null ? new MultiSimPlaceOrderResponse() : data;
    }

    public static class MultiSimPlaceOrderResponse implements Serializable {
        @SerializedName("orderCode")
        private String orderCode;

        public String getOrderCode() {
            return orderCode == null ? "" : orderCode;
        }
    }
}
