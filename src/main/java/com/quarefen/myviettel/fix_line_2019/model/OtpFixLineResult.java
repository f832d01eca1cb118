/*
 * Response for an OTP step. Its "data" key maps to an OtpFixLineModel holding an expiry time
 * string and an order id, and both read back as "" when missing.
 */
package com.quarefen.myviettel.fix_line_2019.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class OtpFixLineResult extends SimpleResult {

    @Expose
    @SerializedName("data")
    private OtpFixLineModel data;

    public OtpFixLineModel getData() {
        // When data is null, a new inner OtpFixLineModel is built on this result and returned
        // without being stored, so anything set on it is lost; use setData to keep one.
        return data == null ? new OtpFixLineModel() : data;
    }

    public void setData(OtpFixLineModel data) {
        this.data = data;
    }

    public class OtpFixLineModel {

        @Expose
        @SerializedName("expriedTime")
        private String expriedTime;

        @Expose
        @SerializedName("orderId")
        private String orderId;

        public String getExpriedTime() {
            return expriedTime == null ? "" : expriedTime;
        }

        public String getOrderId() {
            return orderId == null ? "" : orderId;
        }

        public void setExpriedTime(String expriedTime) {
            this.expriedTime = expriedTime;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }
    }

}
