/*
 * Parses a response whose data object holds an order_code string and a checkVideoCall flag,
 * alongside the shared SimpleResult fields. getTaoDonHangData returns null when data is absent.
 */
package com.quarefen.myviettel.cloud_ca.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class GetTaoDonHangResponse extends SimpleResult {

    @Expose
    @SerializedName("data")
    private TaoDonHangData taoDonHangData;

    public TaoDonHangData getTaoDonHangData() {
        return taoDonHangData;
    }

    public class TaoDonHangData {

        @Expose
        @SerializedName("checkVideoCall")
        private boolean checkVideoCall;

        /**
         * The JSON key is in snake case while the field is in camel case, so the annotation, not
         * the field name, decides the key.
         */
        @Expose
        @SerializedName("order_code")
        private String orderCode;

        public boolean getCheckVideoCall() {
            return checkVideoCall;
        }

        public String getOrderCode() {
            return orderCode;
        }
    }
}
