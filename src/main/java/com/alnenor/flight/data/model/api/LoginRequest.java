/*
 * Login request body with two strings, tranId and subId, sent under those same JSON keys. Both are
 * null until set, and @Expose keeps them for a Gson instance that serializes only exposed fields.
 */
package com.alnenor.flight.data.model.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginRequest {
    @Expose
    @SerializedName("tranId")
    private String tranId;

    @Expose
    @SerializedName("subId")
    private String subId;

    public LoginRequest() {
    }

    public String getSubId() {
        return subId;
    }

    public String getTranId() {
        return tranId;
    }

    public void setSubId(String subId) {
        this.subId = subId;
    }

    public void setTranId(String tranId) {
        this.tranId = tranId;
    }
}
