/*
 * Wraps a list of ServiceModel entries, which Gson fills from the "data" key, on top of whatever
 * SimpleResult holds, and passes the whole result between Android components as a Parcelable. In
 * both writing and reading, the superclass part of the Parcel must come before the list.
 */
package com.quarefen.myviettel.omnichanel.model.newService;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;

import strings.Decoder;

public class ServiceHotHomeResult extends SimpleResult {
    @Expose
    @SerializedName("data")
    private ArrayList<ServiceModel> data = null;

    public ArrayList<ServiceModel> getData() {
        return data;
    }

    public void setData(ArrayList<ServiceModel> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Builds the text from the string returned by Decoder.decode, then the list's own
        // toString, then a closing brace.
        return Decoder.decode(11484) + data + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor calls super(in) before reading the list, so the superclass fields
        // must be written first. A null list is written as null and read back as null.
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.data);
    }

    public ServiceHotHomeResult() {
    }

    public ServiceHotHomeResult(Parcel in) {
        super(in);
        this.data = in.createTypedArrayList(ServiceModel.CREATOR);
    }

    public static final Parcelable.Creator<ServiceHotHomeResult> CREATOR = new Parcelable.Creator<ServiceHotHomeResult>() {
        @Override
        public ServiceHotHomeResult createFromParcel(Parcel source) {
            return new ServiceHotHomeResult(source);
        }

        @Override
        public ServiceHotHomeResult[] newArray(int size) {
            return new ServiceHotHomeResult[size];
        }
    };
}
