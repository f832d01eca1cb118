/*
 * Maps a survey-check response whose "data" object binds to CheckSurveyModel; getSurveyModel
 * returns null when "data" is missing.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettel.model.CheckSurveyModel;

public class CheckSurveyResult extends SimpleResult {
    /**
     * Uses CheckSurveyModel from com.sellania.myviettel.model, not the V2 package.
     */
    @SerializedName("data")
    CheckSurveyModel surveyModel;

    public CheckSurveyModel getSurveyModel() {
        return surveyModel;
    }
}
