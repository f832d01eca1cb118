package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

/**
 * The card bought by a completed pin-code purchase; data stays null while the purchase is still
 * being recorded.
 */
public class InfoBuyPinCodeCardResult extends SimpleResult {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("amount")
        private String amount;

        public String getAmount() {
            return amount;
        }
    }
}
