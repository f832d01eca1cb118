/*
 * Carries the fields of a request body, each bound to the JSON key named in its @SerializedName,
 * with the attribute list sent as listSurveyAtt. The class declares no getters or setters, so the
 * constructor is the only place the fields are set.
 */
package com.raldania.surveysdk.model.request;

import com.google.gson.annotations.SerializedName;
import com.raldania.surveysdk.model.SurveyAtt;

import java.util.ArrayList;

public class AddIsdnToSurveyIsdnBlacklistCampaignRequest {

    @SerializedName("isdn")
    private String isdn;
    @SerializedName("expireDate")
    private String expireDate;
    @SerializedName("businessId")
    private String businessId;
    @SerializedName("surveyType")
    private String surveyType;
    @SerializedName("forCampaign")
    private String forCampaign;
    @SerializedName("typeBlacklist")
    private String typeBlacklist;
    @SerializedName("listSurveyAtt")
    private ArrayList<SurveyAtt> mSurveyAtts;


    /**
     * Stores every argument as given, including the list reference, so later changes the caller
     * makes to that list appear in this request.
     */
    public AddIsdnToSurveyIsdnBlacklistCampaignRequest(String isdn, String expireDate, String businessId, String surveyType, String forCampaign, String typeBlacklist, ArrayList<SurveyAtt> mSurveyAtts) {
        this.isdn = isdn;
        this.expireDate = expireDate;
        this.businessId = businessId;
        this.surveyType = surveyType;
        this.forCampaign = forCampaign;
        this.typeBlacklist = typeBlacklist;
        this.mSurveyAtts = mSurveyAtts;
    }
}
