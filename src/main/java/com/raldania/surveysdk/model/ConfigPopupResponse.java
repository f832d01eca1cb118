package com.raldania.surveysdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * A config entry found by type and code, under "return" like the other replies of the survey
 * service.
 */
public class ConfigPopupResponse {
    @SerializedName("return")
    Result result;

    public static class Result {
        @SerializedName("code")
        private String code;
        @SerializedName("value")
        private String value;
        @SerializedName("errorCode")
        private String errorCode;
        @SerializedName("description")
        private String description;
    }

    public String getValue() {
        return result.value;
    }

    public String getCode() {
        return result.code;
    }
}
