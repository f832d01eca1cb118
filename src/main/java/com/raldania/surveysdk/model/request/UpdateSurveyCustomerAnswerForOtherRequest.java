package com.raldania.surveysdk.model.request;

import com.google.gson.annotations.SerializedName;
import com.raldania.surveysdk.model.SectionAnswerDTO;

import java.util.ArrayList;

public class UpdateSurveyCustomerAnswerForOtherRequest {
    @SerializedName("surveyId")
    private String surveyId;
    @SerializedName("surveyFormId")
    private String surveyFormId;
    @SerializedName("isdn")
    private String isdn;
    @SerializedName("sectionAnswerDTOs")
    private ArrayList<SectionAnswerDTO> sectionAnswerDTOs;

    public UpdateSurveyCustomerAnswerForOtherRequest(String surveyId, String surveyFormId, String isdn, ArrayList<SectionAnswerDTO> sectionAnswerDTOs) {
        this.surveyId = surveyId;
        this.surveyFormId = surveyFormId;
        this.isdn = isdn;
        this.sectionAnswerDTOs = sectionAnswerDTOs;
    }
}
