/*
 * Extends AbsResultData with three strings from keys surveyName, surveyFormName and link, all
 * starting null. The fields are package-private, so classes in the same package can read or set
 * them directly, without the accessors.
 */
package com.sellania.myviettel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettel.paser.AbsResultData;

import java.io.Serializable;

public class CheckSurveyModel extends AbsResultData implements Serializable {

    @SerializedName("surveyName")
    String surveyName;
    @SerializedName("surveyFormName")
    String surveyFormName;
    @SerializedName("link")
    String link;

    public String getLink() {
        return link;
    }

    public String getSurveyFormName() {
        return surveyFormName;
    }

    public String getSurveyName() {
        return surveyName;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setSurveyFormName(String surveyFormName) {
        this.surveyFormName = surveyFormName;
    }

    public void setSurveyName(String surveyName) {
        this.surveyName = surveyName;
    }
}
