package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of the deal-of-the-day server's replies, which differs from SimpleResult: errorCode
 * is text, "00" meaning success, and errorMessage is the text to show.
 */
public class SimpleDealToDayModel {
    @SerializedName("errorCode")
    private String errorCode;
    @SerializedName("errorMessage")
    private String errorMessage;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
