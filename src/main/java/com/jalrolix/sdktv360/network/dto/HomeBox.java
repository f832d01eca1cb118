/*
 * Holds a Gson-parsed response made of an error code, a message and a list of Box items under
 * "data". It is Serializable and exposes getters only.
 */
package com.jalrolix.sdktv360.network.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HomeBox implements Serializable {
        @SerializedName("errorCode")
        private String errorCode;
        @SerializedName("message")
        private String message;
        @SerializedName("data")
        private List<Box> mBoxs;

    public List<Box> getBoxs() {
        return mBoxs;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
