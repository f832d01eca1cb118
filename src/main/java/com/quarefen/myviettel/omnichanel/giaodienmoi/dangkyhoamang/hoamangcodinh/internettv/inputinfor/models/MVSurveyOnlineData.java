/*
 * Holds the survey result that Gson maps from the keys surveyOnline, orderCode and title. Each
 * getter returns an empty string for a null field without storing it.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.inputinfor.models;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MVSurveyOnlineData {
    /**
     * Source-only annotation that groups known surveyOnline values. SUCCESS is "1", a value of
     * getSurveyOnline().
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SURVEY_ONLINE {
        String SUCCESS = "1";
    }

    @SerializedName("surveyOnline")
    private String surveyOnline;
    @SerializedName("orderCode")
    private String orderCode;

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setSurveyOnline(String surveyOnline) {
        this.surveyOnline = surveyOnline;
    }

    public String getOrderCode() {
        if(orderCode==null){
            return "";
        }
        return orderCode;
    }

    public String getSurveyOnline() {
        if(surveyOnline==null){
            return "";
        }
        return surveyOnline;
    }

    public String getTitle() {
        if(title==null){
            return "";
        }
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @SerializedName("title")
    private String title;
}
