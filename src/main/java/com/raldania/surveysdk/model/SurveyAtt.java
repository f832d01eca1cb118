package com.raldania.surveysdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One attribute the host attaches to a survey of a number, such as the feature or the voucher it
 * is about.
 */
public class SurveyAtt implements Parcelable {
    public static final Parcelable.Creator<SurveyAtt> CREATOR = new Parcelable.Creator<SurveyAtt>() {
        @Override
        public SurveyAtt createFromParcel(Parcel source) {
            return new SurveyAtt(source.readString(), source.readString(), source.readString());
        }

        @Override
        public SurveyAtt[] newArray(int size) {
            return new SurveyAtt[size];
        }
    };

    @SerializedName("isdn")
    private String isdn;
    @SerializedName("attName")
    private String attName;
    @SerializedName("attValue")
    private String attValue;

    public SurveyAtt(String isdn, String attName, String attValue) {
        this.isdn = isdn;
        this.attName = attName;
        this.attValue = attValue;
    }

    public String getIsdn() {
        return isdn;
    }

    public void setIsdn(String isdn) {
        this.isdn = isdn;
    }

    public String getAttName() {
        return attName;
    }

    public String getAttValue() {
        return attValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(isdn);
        dest.writeString(attName);
        dest.writeString(attValue);
    }
}
