/*
 * Gson model of a service-list response: an error code and message, a ServiceData payload reached
 * through getData().getDataAll(), and a tracking transaction id.
 */
package com.jalrolix.vtecommerce.ui.home.data.model.service;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServiceHomeResponse {
    @SerializedName("errorCode")
    String code;
    @SerializedName("message")
    String message;
    @SerializedName("data")
    @Expose
    private ServiceData data;
    @SerializedName("tranIdTracking")
    @Expose
    private String tranIdTracking;

    public String getCode(){
        return code;
    }

    public ServiceData getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getTranIdTracking() {
        return tranIdTracking;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(ServiceData data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTranIdTracking(String tranIdTracking) {
        this.tranIdTracking = tranIdTracking;
    }

}
