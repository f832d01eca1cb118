/*
 * Gson response wrapper with an error code, a message and a nested block holding a checksum and a
 * transaction id. It has the same shape as InitDataRequestResult but declares its own inner data
 * type, and none of its getters replace null.
 */
package com.sellania.myviettelV2.model.vtpay;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InitVtFreeRequestResult {

    @Expose
    @SerializedName("data")
    private InitVtFreeRequestData data;
    @Expose
    @SerializedName("errorCode")
    private String errorCode;
    @Expose
    @SerializedName("message")
    private String message;

    public InitVtFreeRequestData getData() {
        return data;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public void setData(InitVtFreeRequestData data) {
        this.data = data;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * This is a non-static inner class, so instances built in code need an enclosing
     * InitVtFreeRequestResult. Its getters return null for absent keys.
     */
    public class InitVtFreeRequestData {
        @Expose
        @SerializedName("checksum")
        private String checksum;
        @Expose
        @SerializedName("transId")
        private String transId;

        public String getChecksum() {
            return checksum;
        }

        public String getTransId() {
            return transId;
        }

        public void setChecksum(String checksum) {
            this.checksum = checksum;
        }

        public void setTransId(String transId) {
            this.transId = transId;
        }
    }
}
