package com.jalrolix.vtads.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply with no data, only the outcome, as AdsAPI.logClickPopup returns it.
 */
public class MVSimpleResult {

    @SerializedName("errorCode")
    @Expose
    private int errorCode;

    @SerializedName("message")
    @Expose
    private String message;

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
