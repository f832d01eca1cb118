/*
 * Maps a JSON reply whose fields sit inside a "return" object onto the nested Result. Accessors on
 * the outer class read and write result directly.
 */
package com.raldania.surveysdk.model.CreateSurveyForOther;

import com.google.gson.annotations.SerializedName;

public class ResponseCreateSurveyForOther {
    @SerializedName("return")
    Result result;

    public static class Result {

        @SerializedName("surveyFormId")
        private String surveyFormId;
        @SerializedName("surveyId")
        private String surveyId;
        @SerializedName("errorCode")
        private String errorCode;
        @SerializedName("description")
        private String description;
    }

    /**
     * Every accessor dereferences result, so the reply must have contained "return"; otherwise
     * Gson leaves result null and the call throws NullPointerException.
     */
    public String getDescription() {
        return result.description;
    }

    public String getErrorCode() {
        return result.errorCode;
    }

    /**
     * The two id getters turn null into "", while getDescription and getErrorCode pass null
     * through.
     */
    public String getSurveyFormId() {
        return result.surveyFormId == null ? "" : result.surveyFormId;
    }

    public String getSurveyId() {
        return result.surveyId == null ? "" : result.surveyId;
    }

    public void setDescription(String description) {
        result.description = description;
    }

    public void setErrorCode(String errorCode) {
        result.errorCode = errorCode;
    }

    public void setSurveyFormId(String surveyFormId) {
        result.surveyFormId = surveyFormId;
    }

    public void setSurveyId(String surveyId) {
        result.surveyId = surveyId;
    }
}
