/*
 * Wraps a list of HistoryInstallResponse records with an errorCode and a message, each field bound
 * by @SerializedName and marked @Expose.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListHistoryInstallResponse {
    @SerializedName("data")
    @Expose
    private List<HistoryInstallResponse> data = null;
    @SerializedName("errorCode")
    @Expose
    private Integer errorCode;
    @SerializedName("message")
    @Expose
    private String message;

    public List<HistoryInstallResponse> getData() {
        return data;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public void setData(List<HistoryInstallResponse> data) {
        this.data = data;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
