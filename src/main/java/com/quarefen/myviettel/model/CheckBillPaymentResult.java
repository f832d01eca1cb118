/*
 * Holds the reply to a bill-payment check. Gson fills the inherited SimpleResult fields, then
 * parses the JSON "data" key into the nested Data object, whose bill, hot_bill and note_payment
 * keys map to three strings. Callers read those strings through the getters once parsing is done.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class CheckBillPaymentResult extends SimpleResult {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public class Data {
        @SerializedName("bill")
        @Expose
        private String bill;

        @SerializedName("hot_bill")
        @Expose
        private String hotBill;

        @SerializedName("note_payment")
        @Expose
        private String note_payment;

        public String getBill() {
            return bill;
        }

        /**
         * This is the only getter here that turns a missing hot_bill into ""; getBill and
         * getNote_payment can return null, and hotBill has no setter.
         */
        public String getHotBill() {
            return hotBill == null ? "" : hotBill;
        }

        public String getNote_payment() {
            return note_payment;
        }

        public void setBill(String bill) {
            this.bill = bill;
        }

        public void setNote_payment(String note_payment) {
            this.note_payment = note_payment;
        }
    }
}
