package com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

/**
 * The payment methods offered for an automatic payment; callers keep those with isShow == 1.
 */
public class ListPaymentMethodResponse extends SimpleResult {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("payMethod")
        private List<PaymentMethod> payMethod;

        public List<PaymentMethod> getPayMethod() {
            return payMethod;
        }
    }
}
