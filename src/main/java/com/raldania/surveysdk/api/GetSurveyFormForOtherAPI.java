package com.raldania.surveysdk.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The ids of the form a dialog loaded, kept so its answers can be sent back for the same survey,
 * form and number.
 */
public class GetSurveyFormForOtherAPI implements Parcelable {
    public static final Parcelable.Creator<GetSurveyFormForOtherAPI> CREATOR = new Parcelable.Creator<GetSurveyFormForOtherAPI>() {
        @Override
        public GetSurveyFormForOtherAPI createFromParcel(Parcel source) {
            return new GetSurveyFormForOtherAPI(source.readString(), source.readString(), source.readString());
        }

        @Override
        public GetSurveyFormForOtherAPI[] newArray(int size) {
            return new GetSurveyFormForOtherAPI[size];
        }
    };

    private String surveyId;
    private String surveyFormId;
    private String isdn;

    public GetSurveyFormForOtherAPI(String surveyId, String surveyFormId, String isdn) {
        this.surveyId = surveyId;
        this.surveyFormId = surveyFormId;
        this.isdn = isdn;
    }

    public String getSurveyId() {
        return surveyId;
    }

    public String getSurveyFormId() {
        return surveyFormId;
    }

    public String getIsdn() {
        return isdn;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(surveyId);
        dest.writeString(surveyFormId);
        dest.writeString(isdn);
    }
}
