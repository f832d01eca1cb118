package com.raldania.surveysdk.model.request;

import com.google.gson.annotations.SerializedName;
import com.raldania.surveysdk.model.SurveyAtt;

import java.util.ArrayList;

public class CreateSurveyForOtherRequest {
    @SerializedName("lstIsdn")
    private ArrayList<String> lstIsdn;
    @SerializedName("surveyName")
    private String surveyName;
    @SerializedName("channelSurvey")
    private String channelSurvey;
    @SerializedName("businessId")
    private String businessId;
    @SerializedName("isOther")
    private Boolean isOther;
    @SerializedName("typeSurvey")
    private String typeSurvey;
    @SerializedName("listSurveyAtt")
    private ArrayList<SurveyAtt> mSurveyAtts;

    public CreateSurveyForOtherRequest(ArrayList<String> lstIsdn, String surveyName, String channelSurvey, String businessId, Boolean isOther, String typeSurvey, ArrayList<SurveyAtt> mSurveyAtts) {
        this.lstIsdn = lstIsdn;
        this.surveyName = surveyName;
        this.channelSurvey = channelSurvey;
        this.businessId = businessId;
        this.isOther = isOther;
        this.typeSurvey = typeSurvey;
        this.mSurveyAtts = mSurveyAtts;
    }
}
