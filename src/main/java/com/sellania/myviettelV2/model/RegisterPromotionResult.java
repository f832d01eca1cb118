package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

/**
 * Result of registering a promotion; data.point is the ViettelID point balance afterwards.
 */
public class RegisterPromotionResult extends SimpleResult {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("point")
        private String point;

        public String getPoint() {
            return point;
        }
    }
}
