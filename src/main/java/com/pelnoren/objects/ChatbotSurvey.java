/*
 * Survey identifiers and a list of SurveyAtt entries. Each field is mapped to a JSON key and
 * marked @Expose, so a Gson instance that excludes unexposed fields still reads and writes it.
 */
package com.pelnoren.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.raldania.surveysdk.model.SurveyAtt;

import java.util.ArrayList;

public class ChatbotSurvey {

    /**
     * The key matches the field name, but the annotation fixes it, so renaming the field does not
     * change the JSON key.
     */
    @SerializedName("businessId")
    @Expose
    private String businessId;

    @SerializedName("serviceName")
    @Expose
    private String serviceName;

    @SerializedName("surveyName")
    @Expose
    private String surveyName;

    @SerializedName("isdn")
    @Expose
    private String isdn;

    /**
     * Has no default, so getListSurveyAtt returns null until JSON or the setter fills it.
     */
    @SerializedName("listSurveyAtt")
    @Expose
    private ArrayList<SurveyAtt> listSurveyAtt;

    public String getBusinessId() {
        return businessId;
    }

    public String getIsdn() {
        return isdn;
    }

    public ArrayList<SurveyAtt> getListSurveyAtt() {
        return listSurveyAtt;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getSurveyName() {
        return surveyName;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public void setIsdn(String isdn) {
        this.isdn = isdn;
    }

    public void setListSurveyAtt(ArrayList<SurveyAtt> listSurveyAtt) {
        this.listSurveyAtt = listSurveyAtt;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setSurveyName(String surveyName) {
        this.surveyName = surveyName;
    }


}
