package com.jalrolix.sdktv360.network.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Envelope of the OTT calls: errorCode and message beside the "data" payload, which is read into
 * result. BaseCallback switches on errorCode (its ResponseCode values) before handing result on.
 */
public class ResponseDTO<T> implements Serializable {
    @SerializedName("errorCode")
    private String errorCode;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private T result;

    /**
     * Null when the server sent none; BaseCallback then reports its NETWORK_ERROR code.
     */
    public String getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public T getResult() {
        return result;
    }
}
