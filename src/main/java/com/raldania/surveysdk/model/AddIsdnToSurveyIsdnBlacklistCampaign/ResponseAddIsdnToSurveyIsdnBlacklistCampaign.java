package com.raldania.surveysdk.model.AddIsdnToSurveyIsdnBlacklistCampaign;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the blacklist and cancel-log calls, under "return". "00" means done.
 */
public class ResponseAddIsdnToSurveyIsdnBlacklistCampaign {
    @SerializedName("return")
    Result result;

    public static class Result {
        @SerializedName("errorCode")
        private String code;
        @SerializedName("description")
        private String description;
    }

    public String getCode() {
        return result.code;
    }

    public String getDescription() {
        return result.description;
    }
}
