/*
 * Describes a configured survey: identifiers, an enable flag, a type and name, a star setting,
 * lists of attributes and TypeAction entries, and start and finish screens that each have a title
 * and image URL. Gson fills it from JSON. Some getters replace missing values with defaults so
 * screens can read them without null checks, while others return the raw value.
 */
package com.sellania.myviettelV2.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import strings.decoder;

public class SurveyFeature {

    /**
     * This is a non-static inner class, so each instance is bound to an enclosing SurveyFeature.
     * StartSurvey has the same shape; the two differ only in which JSON key fills them.
     */
    public class FinishSurvey {

        @SerializedName("contentTitle")
        private String contentTitle;

        @SerializedName("imageUrl")
        private String imageUrl;

        public String getContentTitle() {
            return contentTitle;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setContentTitle(String contentTitle) {
            this.contentTitle = contentTitle;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }
    }

    public class StartSurvey {

        @SerializedName("contentTitle")
        private String contentTitle;

        @SerializedName("imageUrl")
        private String imageUrl;

        public String getContentTitle() {
            return contentTitle;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setContentTitle(String contentTitle) {
            this.contentTitle = contentTitle;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }
    }


    @SerializedName("businessId")
    private String businessId;
    /**
     * The enable flag arrives as a string rather than a boolean, so callers compare its text.
     */
    @SerializedName("enable")
    private String enable;
    @SerializedName("feature")
    private String feature;
    /**
     * The start and finish sections are public fields that callers read directly, and either can
     * be null when its key is absent.
     */
    @SerializedName("finishSurvey")
    public FinishSurvey finishSurvey;
    @SerializedName("listSurveyAtt")
    private ArrayList<SurveyAttConfig> listSurveyAtt;
    @SerializedName("listType")
    private ArrayList<TypeAction> listType;
    @SerializedName("startSurvey")
    public StartSurvey startSurvey;
    @SerializedName("surveyName")
    private String surveyName;
    @SerializedName("surveyStar")
    private String surveyStar;
    @SerializedName("surveyType")
    private String surveyType;

    private FinishSurvey getFinishSurvey() {
        return finishSurvey;
    }

    private StartSurvey getStartSurvey() {
        return startSurvey;
    }

    private void setFinishSurvey(FinishSurvey finishSurvey) {
        this.finishSurvey = finishSurvey;
    }

    private void setStartSurvey(StartSurvey startSurvey) {
        this.startSurvey = startSurvey;
    }

    public String getBusinessId() {
        return businessId;
    }

    public String getEnable() {
        return enable;
    }

    public String getFeature() {
        return feature;
    }

    /**
     * Returns a new empty list when the field is null. That list is not stored, so items added to
     * it are lost; getListType behaves the same way.
     */
    public ArrayList getListSurveyAtt() {
        return listSurveyAtt == null ? new ArrayList<>() : listSurveyAtt;
    }

    public ArrayList<TypeAction> getListType() {
        return listType == null ? new ArrayList<>() : listType;
    }

    /**
     * Returns "" when no survey name was parsed.
     */
    public String getSurveyName() {
        return surveyName == null ? "" : surveyName;
    }

    /**
     * When no star value was parsed, returns the string that decoder.decode produces for a fixed
     * key instead of null. It is recomputed on each call and never saved.
     */
    public String getSurveyStar() {
        return surveyStar == null ? decoder.decode(9650) : surveyStar;
    }

    public String getSurveyType() {
        return surveyType;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public void setListSurveyAtt(ArrayList listSurveyAtt) {
        this.listSurveyAtt = listSurveyAtt;
    }

    public void setListType(ArrayList<TypeAction> listType) {
        this.listType = listType;
    }

    public void setSurveyName(String surveyName) {
        this.surveyName = surveyName;
    }

    public void setSurveyStar(String surveyStar) {
        this.surveyStar = surveyStar;
    }

    public void setSurveyType(String surveyType) {
        this.surveyType = surveyType;
    }

    @NonNull
    @Override
    public String toString() {
        // Delegates to Object's toString, which gives the class name and hash code rather than the
        // field contents.
        return super.toString();
    }


}
