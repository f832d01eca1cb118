package com.jalrolix.vtecommerce.base.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The envelope every shop reply shares. Like ServiceHomeResponse, the JSON key "errorCode" is read
 * into code: "0" is success, "-1" and "-2" send the user to login (CommonCallback).
 */
public class BaseResultModel {
    @SerializedName("errorCode")
    @Expose
    private String code;
    @SerializedName("message")
    @Expose
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
