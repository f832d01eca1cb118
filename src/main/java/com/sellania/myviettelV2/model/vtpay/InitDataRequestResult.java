/*
 * Gson response wrapper that pairs an error code and a message with an InitDataRequestData
 * payload. No getter applies defaults, so data, errorCode and message can each be null when
 * missing from the JSON.
 */
package com.sellania.myviettelV2.model.vtpay;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InitDataRequestResult {

    @Expose
    @SerializedName("data")
    private InitDataRequestData data;
    @Expose
    @SerializedName("errorCode")
    private String errorCode;
    @Expose
    @SerializedName("message")
    private String message;

    public InitDataRequestData getData() {
        return data;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public void setData(InitDataRequestData data) {
        this.data = data;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
