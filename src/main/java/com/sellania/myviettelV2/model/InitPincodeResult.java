/*
 * Maps a response with data, errorCode and message keys, reading data into an InitDataRequestData
 * and exposing only getters that return each field as Gson set it, null when its key is missing.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.vtpay.InitDataRequestData;

public class InitPincodeResult {
    @SerializedName("data")
    private InitDataRequestData mDataRequestData;
    @SerializedName("errorCode")
    private String                  mErrorCode;
    @SerializedName("message")
    private String                  mMessage;

    public InitDataRequestData getDataRequestData() {
        return mDataRequestData;
    }

    public String getErrorCode() {
        return mErrorCode;
    }

    public String getMessage() {
        return mMessage;
    }
}
