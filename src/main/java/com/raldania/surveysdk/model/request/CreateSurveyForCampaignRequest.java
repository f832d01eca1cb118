package com.raldania.surveysdk.model.request;

import com.google.gson.annotations.SerializedName;
import com.raldania.surveysdk.model.SurveyAtt;

import java.util.ArrayList;

public class CreateSurveyForCampaignRequest {
    @SerializedName("lstIsdn")
    private ArrayList<String> lstIsdn;
    @SerializedName("surveyName")
    private String surveyName;
    @SerializedName("channelSurvey")
    private String channelSurvey;
    @SerializedName("isOther")
    private Boolean isOther;
    @SerializedName("surveyType")
    private String surveyType;
    @SerializedName("listSurveyAtt")
    private ArrayList<SurveyAtt> mSurveyAtts;

    public CreateSurveyForCampaignRequest(ArrayList<String> lstIsdn, String surveyName, String channelSurvey, Boolean isOther, String surveyType, ArrayList<SurveyAtt> mSurveyAtts) {
        this.lstIsdn = lstIsdn;
        this.surveyName = surveyName;
        this.channelSurvey = channelSurvey;
        this.isOther = isOther;
        this.surveyType = surveyType;
        this.mSurveyAtts = mSurveyAtts;
    }
}
