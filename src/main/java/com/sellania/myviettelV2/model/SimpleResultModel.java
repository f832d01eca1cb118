package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Plain envelope for responses that carry no payload but a string under "data": errorCode 0 means
 * success and message is the text to show.
 */
public class SimpleResultModel implements Serializable {
    @SerializedName("errorCode")
    private int errorCode;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private String data;

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}
