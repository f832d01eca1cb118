/*
 * Carries one limit-change entry from the history API response, using the same four JSON keys as
 * DataHistory: currentLimit, oldLimit, newLimit and changeFrom. The fields are public and also
 * exposed through getters. The class can be rebuilt from an Android Parcel through its static
 * CREATOR.
 */
package com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.model.history.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data implements Parcelable {
    @SerializedName("currentLimit")
    @Expose
    public String currentLimit;
    @SerializedName("oldLimit")
    @Expose
    public String oldLimit;
    @SerializedName("newLimit")
    @Expose
    public String newLimit;
    @SerializedName("changeFrom")
    @Expose
    public String changeFrom;

    /**
     * Must read the four strings in the same order writeToParcel writes them, with currentLimit
     * first and changeFrom last.
     */
    public Data(Parcel in) {
        currentLimit = in.readString();
        oldLimit = in.readString();
        newLimit = in.readString();
        changeFrom = in.readString();
    }

    public String getChangeFrom() {
        return changeFrom;
    }

    public String getCurrentLimit() {
        return currentLimit;
    }

    public String getNewLimit() {
        return newLimit;
    }

    public String getOldLimit() {
        return oldLimit;
    }

    /**
     * Static so the Android parcel framework can find it by reflection when unmarshalling Data
     * objects.
     */
    public static final Creator<Data> CREATOR = new Creator<Data>() {
        @Override
        public Data createFromParcel(Parcel in) {
            return new Data(in);
        }

        @Override
        public Data[] newArray(int size) {
            return new Data[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(currentLimit);
        parcel.writeString(oldLimit);
        parcel.writeString(newLimit);
        parcel.writeString(changeFrom);
    }
}
