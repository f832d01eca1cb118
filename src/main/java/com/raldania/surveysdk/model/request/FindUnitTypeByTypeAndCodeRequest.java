package com.raldania.surveysdk.model.request;

import com.google.gson.annotations.SerializedName;

public class FindUnitTypeByTypeAndCodeRequest {
    @SerializedName("type")
    private String type;
    @SerializedName("code")
    private String code;
    @SerializedName("status")
    private int status;

    public FindUnitTypeByTypeAndCodeRequest(String type, String code, int status) {
        this.type = type;
        this.code = code;
        this.status = status;
    }
}
