/*
 * Holds one limit-change record: the current, old and new limit and where the change came from,
 * all as strings that Gson fills from the JSON keys of the same names. It can also be written to
 * and rebuilt from an Android Parcel. For that, writeToParcel and the Parcel constructor must
 * handle the four strings in the same order: currentLimit, oldLimit, newLimit, changeFrom.
 */
package com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.model.history;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataHistory implements Parcelable {
    @SerializedName("currentLimit")
    @Expose
    private String currentLimit;
    @SerializedName("oldLimit")
    @Expose
    private String oldLimit;
    @SerializedName("newLimit")
    @Expose
    private String newLimit;
    @SerializedName("changeFrom")
    @Expose
    private String changeFrom;

    /**
     * Takes changeFrom first, unlike the field and parcel order. All four are strings, so swapping
     * arguments here compiles but silently stores values in the wrong fields.
     */
    public DataHistory(String changeFrom, String currentLimit, String oldLimit, String newLimit) {
        this.changeFrom = changeFrom;
        this.currentLimit = currentLimit;
        this.oldLimit = oldLimit;
        this.newLimit = newLimit;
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

    public void setChangeFrom(String changeFrom) {
        this.changeFrom = changeFrom;
    }

    public void setCurrentLimit(String currentLimit) {
        this.currentLimit = currentLimit;
    }

    public void setNewLimit(String newLimit) {
        this.newLimit = newLimit;
    }

    public void setOldLimit(String oldLimit) {
        this.oldLimit = oldLimit;
    }

    /**
     * Reads strings in exactly the order writeToParcel writes them. Reordering either side shifts
     * every value into the wrong field.
     */
    public DataHistory(Parcel in) {
        currentLimit = in.readString();
        oldLimit = in.readString();
        newLimit = in.readString();
        changeFrom = in.readString();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(currentLimit);
        parcel.writeString(oldLimit);
        parcel.writeString(newLimit);
        parcel.writeString(changeFrom);
    }

    public final Parcelable.Creator<DataHistory> CREATOR = new Parcelable.Creator<DataHistory>() {
        @Override
        public DataHistory createFromParcel(Parcel parcel) {
            return new DataHistory(parcel);
        }

        @Override
        public DataHistory[] newArray(int size) {
            return new DataHistory[size];
        }
    };

}
