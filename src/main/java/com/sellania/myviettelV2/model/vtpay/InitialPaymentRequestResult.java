/*
 * Gson model of an initial payment response with an error code, a message and an MVError read from
 * "error". Only getMessage substitutes "" for null; getErrorCode and getError return what was
 * parsed.
 */
package com.sellania.myviettelV2.model.vtpay;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.homeService.model.MVError;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InitialPaymentRequestResult {

    @Expose
    @SerializedName("errorCode")
    private String errorCode;

    @Expose
    @SerializedName("message")
    private String message;

    /**
     * Read from the "error" key. Its accessors are named getError and setError rather than after
     * the field.
     */
    @Expose
    @SerializedName("error")
    private MVError mvError;

    public MVError getError() {
        return mvError;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }

    public void setError(MVError mvError) {
        this.mvError = mvError;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
