/*
 * Maps a JSON survey-form reply whose payload sits under a "return" object onto the nested Result.
 * The form's sections are listed under sectionDTOs as Sectiondto objects. The outer class forwards
 * each getter and setter to the matching Result field, so all state lives in result.
 */
package com.raldania.surveysdk.model.SurveyFormForOther;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResponseSurveyFormForOther {
    /**
     * Nothing in this class assigns result, so it is set only by deserialization or by code in
     * this package. Every accessor throws NullPointerException while result is null.
     */
    @SerializedName("return")
    Result result;

    public static class Result {
        @SerializedName("sectionDTOs")
        private ArrayList<Sectiondto> sectiondtos = null;
        @SerializedName("surveyFormId")
        private String surveyformid;
        @SerializedName("surveyId")
        private String surveyid;
        @SerializedName("surveyFormName")
        private String surveyformname;
        @SerializedName("surveyName")
        private String surveyname;
        @SerializedName("errorCode")
        private String errorcode;
        @SerializedName("description")
        private String description;
        @SerializedName("isdn")
        private String isdn;

    }

    /**
     * Hands back the stored list itself, so changes the caller makes to it show up in this
     * response.
     */
    public ArrayList<Sectiondto> getSectiondtos() {
        return result.sectiondtos;
    }

    public void setSectiondtos(ArrayList<Sectiondto> sectiondtos) {
        result.sectiondtos = sectiondtos;
    }

    public String getSurveyformid() {
        return result.surveyformid;
    }

    public void setSurveyformid(String surveyformid) {
        result.surveyformid = surveyformid;
    }

    public String getSurveyid() {
        return result.surveyid;
    }

    public void setSurveyid(String surveyid) {
        result.surveyid = surveyid;
    }

    public String getSurveyformname() {
        return result.surveyformname;
    }

    public void setSurveyformname(String surveyformname) {
        result.surveyformname = surveyformname;
    }

    public String getSurveyname() {
        return result.surveyname;
    }

    public void setSurveyname(String surveyname) {
        result.surveyname = surveyname;
    }

    public String getErrorcode() {
        return result.errorcode;
    }

    public void setErrorcode(String errorcode) {
        result.errorcode = errorcode;
    }

    public String getDescription() {
        return result.description;
    }

    public void setDescription(String description) {
        result.description = description;
    }

    public String getIsdn() {
        return result.isdn;
    }

    public void setIsdn(String isdn) {
        result.isdn = isdn;
    }
}
