/*
 * Maps a response that carries a list of InforContract entries together with an error code and a
 * message.
 */
package com.sellania.myviettelV2.model.getListRecordRegisterInfo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListRecordRegisterInfo {
    /**
     * Stays null, not empty, when the response has no data key.
     */
    @SerializedName("data")
    private List<InforContract> data;

    /**
     * Declared as a primitive int, so an absent errorCode reads as 0 rather than null.
     */
    @SerializedName("errorCode")
    private int errorCode;

    @SerializedName("message")
    private String message;

    public List<InforContract> getData() {
        return data;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public void setData(List<InforContract> data) {
        this.data = data;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
