/*
 * Gson response model with one link-status entry for each of five payment providers. Each entry
 * holds a linked flag, a bank code and a card number.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class CheckLinkedPayment extends SimpleResult {

    @Expose
    @SerializedName("data")
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }


    public static class DataEntity {
        @SerializedName("momo")
        public InfoLink momo;
        @SerializedName("viettelpay")
        public InfoLink viettelpay;
        /**
         * The JSON key is zaloPay but the field is named zalo. The field can be renamed freely,
         * but the annotation value must match the server key.
         */
        @SerializedName("zaloPay")
        public InfoLink zalo;
        @SerializedName("fintwin")
        public InfoLink fintwin;
        @SerializedName("vnpay")
        public InfoLink vnpay;

        /**
         * Every provider uses this same shape. A provider missing from the JSON leaves its field
         * null, so callers must check for null before reading linked.
         */
        public static class InfoLink {
            @SerializedName("linked")
            public int linked;
            @SerializedName("bank_code")
            public String bank_code;
            @SerializedName("card_number")
            public String card_number;
        }
    }

}
