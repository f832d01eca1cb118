package com.raldania.surveysdk.model.CheckIsdnSurveyCampaign;

import com.google.gson.annotations.SerializedName;

/**
 * Whether the number may take the campaign's survey, under "return". "00" means it may, until
 * surveyCampaignEndDate.
 */
public class ResponseCheckIsdnSurveyCampaign {
    @SerializedName("return")
    Result result;

    public static class Result {
        @SerializedName("errorCode")
        private String errorCode;
        @SerializedName("errorDetail")
        private String errorDetail;
        @SerializedName("surveyCampaignEndDate")
        private String surveyCampaignEndDate;
    }

    public String getErrorCode() {
        return result.errorCode;
    }

    public String getErrorDetail() {
        return result.errorDetail;
    }

    public String getSurveyCampaignEndDate() {
        return result.surveyCampaignEndDate;
    }
}
