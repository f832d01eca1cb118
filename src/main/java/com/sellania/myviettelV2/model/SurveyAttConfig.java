/*
 * Carries one survey attribute for a phone number: the isdn, an attribute key and its value. Gson
 * fills it from JSON, and Parcelable lets it travel through Android Bundles and Intents.
 * writeToParcel and the Parcel constructor form the round trip.
 */
package com.sellania.myviettelV2.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SurveyAttConfig implements Parcelable {

    @SerializedName("isdn")
    String isdn;
    @SerializedName("surveyAtt")
    String surveyAtt;
    @SerializedName("surveyAttValue")
    String surveyAttValue;

    public SurveyAttConfig(String isdn, String surveyAtt, String surveyAttValue) {
        this.isdn = isdn;
        this.surveyAtt = surveyAtt;
        this.surveyAttValue = surveyAttValue;
    }

    /**
     * Reads the three strings in the exact order writeToParcel writes them. Reordering either side
     * would swap fields when the object is restored.
     */
    public SurveyAttConfig(Parcel in) {
        isdn = in.readString();
        surveyAtt = in.readString();
        surveyAttValue = in.readString();
    }

    /**
     * Android looks up this static CREATOR by name to rebuild single instances and arrays from a
     * Parcel.
     */
    public static final Creator<SurveyAttConfig> CREATOR = new Creator<SurveyAttConfig>() {
        @Override
        public SurveyAttConfig createFromParcel(Parcel in) {
            return new SurveyAttConfig(in);
        }

        @Override
        public SurveyAttConfig[] newArray(int size) {
            return new SurveyAttConfig[size];
        }
    };

    public String getIsdn() {
        return isdn;
    }

    public String getSurveyAtt() {
        return surveyAtt;
    }

    public String getSurveyAttValue() {
        return surveyAttValue;
    }

    public void setIsdn(String isdn) {
        this.isdn = isdn;
    }

    public void setSurveyAtt(String surveyAtt) {
        this.surveyAtt = surveyAtt;
    }

    public void setSurveyAttValue(String surveyAttValue) {
        this.surveyAttValue = surveyAttValue;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(isdn);
        dest.writeString(surveyAtt);
        dest.writeString(surveyAttValue);
    }
}
