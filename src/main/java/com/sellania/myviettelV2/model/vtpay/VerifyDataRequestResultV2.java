/*
 * Extends the verification response with a "data" object holding a description, a numeric flag, a
 * note and a transaction id. The error code, message and error come from VerifyDataRequestResult.
 */
package com.sellania.myviettelV2.model.vtpay;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VerifyDataRequestResultV2 extends VerifyDataRequestResult {


    @Expose
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public class Data {

        @SerializedName("desc")
        String description;

        /**
         * Stays 0 when the key is absent, so a sent 0 cannot be told apart from a missing value.
         */
        @SerializedName("flagPoint")
        int flagPoint;

        @SerializedName("note")
        String note;

        @SerializedName("transId")
        String transId;

        public String getDescription() {
            return description == null ? "" : description;
        }

        public int getFlagPoint() {
            return flagPoint;
        }

        public String getNote() {
            return note == null ? "" : note;
        }

        public String getTransId() {
            return transId == null ? "" : transId;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setFlagPoint(int flagPoint) {
            this.flagPoint = flagPoint;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public void setTransId(String transId) {
            this.transId = transId;
        }
    }


}
