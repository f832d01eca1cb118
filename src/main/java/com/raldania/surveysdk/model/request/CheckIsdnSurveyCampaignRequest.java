package com.raldania.surveysdk.model.request;

import com.google.gson.annotations.SerializedName;
import com.raldania.surveysdk.model.SurveyAtt;

import java.util.ArrayList;

public class CheckIsdnSurveyCampaignRequest {
    @SerializedName("isdn")
    private String isdn;
    @SerializedName("surveyType")
    private String surveyType;
    @SerializedName("listSurveyAtt")
    private ArrayList<SurveyAtt> mSurveyAtts;

    public CheckIsdnSurveyCampaignRequest(String isdn, String surveyType, ArrayList<SurveyAtt> mSurveyAtts) {
        this.isdn = isdn;
        this.surveyType = surveyType;
        this.mSurveyAtts = mSurveyAtts;
    }
}
