/*
 * Gson model of a payment creation response: an error code, a message, an optional "error" object,
 * and a data block with a checksum and a transaction id. Only the nested getters replace null with
 * ""; the outer getters return whatever was parsed.
 */
package com.sellania.myviettelV2.model.vtpay;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.homeService.model.MVError;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreatePaymentRequestResult {

    @Expose
    @SerializedName("data")
    private CreatePaymentRequestData data;

    @Expose
    @SerializedName("errorCode")
    private String errorCode;
    @Expose
    @SerializedName("message")
    private String message;

    public CreatePaymentRequestData getData() {
        return data;
    }

    @SerializedName("error")
    MVError mvError;

    public MVError getMvError() {
        return mvError;
    }

    public void setMvError(MVError mvError) {
        this.mvError = mvError;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public void setData(CreatePaymentRequestData data) {
        this.data = data;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * This is a non-static inner class, so creating one in code needs an enclosing
     * CreatePaymentRequestResult instance.
     */
    public class CreatePaymentRequestData {
        @Expose
        @SerializedName("checksum")
        private String checksum;
        @Expose
        @SerializedName("transId")
        private String transId;

        public String getChecksum() {
            return checksum == null ? "" : checksum;
        }

        public String getTransId() {
            return transId == null ? "" : transId;
        }

        public void setChecksum(String checksum) {
            this.checksum = checksum;
        }

        public void setTransId(String transId) {
            this.transId = transId;
        }

    }
}
