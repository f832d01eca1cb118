/*
 * Gives a result type whose error code and message come from JSON fields named errorCode and
 * message. It overrides the inherited accessors so that they read and write these Gson-mapped
 * fields.
 */
package com.sellania.myviettelV2.gami.tracklog;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class LogResponse extends SimpleResult {
    @SerializedName("errorCode")
    @Expose
    private Integer errorCode;
    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Returns null until the field is set or deserialized, so a caller that unboxes it to an int
     * must check for null first.
     */
    @Override
    public Integer getErrorCode() {
        return errorCode;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public void setMessage(String message) {
        this.message = message;
    }
}
