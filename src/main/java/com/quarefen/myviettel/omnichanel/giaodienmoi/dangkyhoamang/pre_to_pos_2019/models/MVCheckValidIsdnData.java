/*
 * Holds the data part of an ISDN check reply. Gson fills regisMoreThan30 and content from the JSON
 * keys of the same names, and the object can travel between Android components as a Parcelable.
 * Both getters turn a missing value into an empty string.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MVCheckValidIsdnData implements Parcelable {
    public static final Creator<MVCheckValidIsdnData> CREATOR = new Creator<MVCheckValidIsdnData>() {
        public MVCheckValidIsdnData createFromParcel(Parcel parcel) {
            return new MVCheckValidIsdnData(parcel);
        }

        public MVCheckValidIsdnData[] newArray(int i) {
            return new MVCheckValidIsdnData[i];
        }
    };
    @Expose
    @SerializedName("regisMoreThan30")
    private String regisMoreThan30;

    @Expose
    @SerializedName("content")
    private String content;

    @Retention(RetentionPolicy.SOURCE)
    public @interface REGIS_MORE_THAN_30 {
        /**
         * Compared with getRegisMoreThan30() by MVCheckValidIsdnResponse.isNotRegisMoreThan30();
         * SOURCE retention drops the annotation at compile time, but the constant stays usable.
         */
        String NOT_YET = "0";
    }

    /**
     * Reads regisMoreThan30 first, then content, matching the write order in writeToParcel;
     * swapping either pair would put each value in the other field.
     */
    public MVCheckValidIsdnData(Parcel parcel) {
        this.regisMoreThan30 = parcel.readString();
        this.content = parcel.readString();
    }

    public int describeContents() {
        return 0;
    }

    public String getContent() {
        String str = this.content;
        // A null field, as when the JSON lacks the key, comes back as "".
        return str == null ? "" : str;
    }

    public String getRegisMoreThan30() {
        String str = this.regisMoreThan30;
        return str == null ? "" : str;
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.regisMoreThan30);
        parcel.writeString(this.content);
    }
}
