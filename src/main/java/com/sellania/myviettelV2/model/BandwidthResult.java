package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

/**
 * Where to buy extra bandwidth: the page to open and the URL it returns to.
 */
public class BandwidthResult extends SimpleResult {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("link")
        private String link;
        @SerializedName("returnUrl")
        private String returnUrl;

        public String getLink() {
            return link;
        }

        public String getReturnUrl() {
            return returnUrl;
        }
    }
}
