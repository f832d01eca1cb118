/*
 * Carries the same seven kinds of values as the blacklist request in this package but sends
 * typeCancel in place of typeBlacklist. Each field is bound to the JSON key in its
 * @SerializedName, and the class declares no getters or setters.
 */
package com.raldania.surveysdk.model.request;

import com.google.gson.annotations.SerializedName;
import com.raldania.surveysdk.model.SurveyAtt;

import java.util.ArrayList;

public class AddIsdnToSurveyLogCancelPopup {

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
    @SerializedName("typeCancel")
    private String typeCancel;
    @SerializedName("listSurveyAtt")
    private ArrayList<SurveyAtt> mSurveyAtts;


    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list appear
     * in this request.
     */
    public AddIsdnToSurveyLogCancelPopup(String isdn, String expireDate, String businessId, String surveyType, String forCampaign, String typeCancel, ArrayList<SurveyAtt> mSurveyAtts) {
        this.isdn = isdn;
        this.expireDate = expireDate;
        this.businessId = businessId;
        this.surveyType = surveyType;
        this.forCampaign = forCampaign;
        this.typeCancel = typeCancel;
        this.mSurveyAtts = mSurveyAtts;
    }
}
