package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

/**
 * Link to the subscriber's contract document.
 */
public class MVViewContractFile extends SimpleResult {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("link")
        private String link;

        public String getLink() {
            return link;
        }
    }
}
