/*
 * Payment integration response. Its data block gives a URL and an order id. The inner getters turn
 * null into an empty string, so callers of Integration never get null. The data object itself can
 * still be null.
 */
package com.quarefen.myviettel.omnichanel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class IntegrationMomoResult extends SimpleResult {
    @SerializedName("data")
    @Expose
    private Integration data;

    public IntegrationMomoResult() {
        super();
    }

    public Integration getData() {
        return data;
    }

    public void setData(Integration data) {
        this.data = data;
    }

    public class Integration {
        @SerializedName("url")
        @Expose
        private String url;

        @SerializedName("order_id")
        @Expose
        private String order_id;

        public Integration() {
            super();
        }

        /**
         * This returns "" rather than null when order_id is absent, so string calls on the result
         * are safe. An empty id cannot be told apart from a missing one.
         */
        public String getOrder_id() {
            return order_id == null ? "" : order_id;
        }

        public String getUrl() {
            return url == null ? "" : url;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
