package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A SimpleResult whose "data" is a string: errorCode 0 means success and message is the text to
 * show.
 */
public class SimpleResultModel extends SimpleResult implements Serializable {
    @SerializedName("data")
    private String data;

    public String getData() {
        return data;
    }
}
