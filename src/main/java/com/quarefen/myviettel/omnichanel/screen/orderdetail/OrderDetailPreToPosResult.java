/*
 * Gson model for a response built on SimpleResult: a "data" object holding the order, an NFC
 * config, a mobile money balance and a title, plus a top-level hintMessage. Two getters never
 * return null: the NFC config getter returns a new empty ConfigIntegrateNFC and the balance getter
 * returns "" when the JSON field is absent. The order, title, data and hint getters return the
 * field as stored, which is null when the key is missing.
 */
package com.quarefen.myviettel.omnichanel.screen.orderdetail;

import com.quarefen.myviettel.omnichanel.model.ConfigIntegrateNFC;
import com.quarefen.myviettel.omnichanel.model.OrderDetailModel;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class OrderDetailPreToPosResult extends SimpleResult{
    /**
     * Null when the response has no "data" key, so callers check it before reading the order.
     */
    @SerializedName("data")
    OrderDetailPreToPos data;

    /**
     * A hint shown in italics under the message of a refusal.
     */
    @SerializedName("hintMessage")
    String hintMessage;

    public String getHintMessage() {
        return hintMessage;
    }

    public OrderDetailPreToPos getData() {
        return data;
    }

    public void setData(OrderDetailPreToPos data) {
        this.data = data;
    }

    public class OrderDetailPreToPos{
        @SerializedName("order")
        OrderDetailModel orderDetailModel;

        @SerializedName("configIntegrateNFC")
        private ConfigIntegrateNFC configIntegrateNFC;

        @SerializedName("mobileMoneyBalance")
        String mobileMoneyBalance;

        @SerializedName("title")
        String title;

        public ConfigIntegrateNFC getConfigIntegrateNFC() {
            // A fresh object is built on each call while the field is null, so changes made to it
            // are not kept.
            return configIntegrateNFC == null ? new ConfigIntegrateNFC() : configIntegrateNFC;
        }

        public String getMobileMoneyBalance() {
            // A missing balance reads as an empty string instead of null.
            return mobileMoneyBalance == null ? "" : mobileMoneyBalance;
        }

        public OrderDetailModel getOrderDetailModel() {
            return orderDetailModel;
        }

        public String getTitle() {
            return title;
        }

        public void setMobileMoneyBalance(String mobileMoneyBalance) {
            this.mobileMoneyBalance = mobileMoneyBalance;
        }

        public void setOrderDetailModel(OrderDetailModel orderDetailModel) {
            this.orderDetailModel = orderDetailModel;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
