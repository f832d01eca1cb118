/*
 * Wraps a list of ProvinceModel read from the JSON "data" array, and can travel as a Parcelable.
 * The list is parceled with ProvinceModel's own creator, and fields inherited from SimpleResult
 * are neither written nor read.
 */
package com.quarefen.myviettel.omnichanel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;

public class ProvinceResult extends SimpleResult implements Parcelable {
    @SerializedName("data")
    private ArrayList<ProvinceModel> data = null;

    public ProvinceResult() {
    }

    /**
     * When data is null, a fresh empty list is returned but not stored. Items a caller adds to
     * that list are lost, and each call returns a new list.
     */
    public ArrayList<ProvinceModel> getData() {
        return data != null ? data: new ArrayList<>();
    }

    public void setData(ArrayList<ProvinceModel> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "ProvinceResult{" +
                "data=" + data +
                '}';
    }

    /**
     * Android's createTypedArrayList returns null when writeTypedList was given null. A missing
     * list therefore stays null across parceling, and getData then covers it.
     */
    public ProvinceResult(Parcel in) {
        data = in.createTypedArrayList(ProvinceModel.CREATOR);
    }

    public static final Creator<ProvinceResult> CREATOR = new Creator<ProvinceResult>() {
        @Override
        public ProvinceResult createFromParcel(Parcel in) {
            return new ProvinceResult(in);
        }

        @Override
        public ProvinceResult[] newArray(int size) {
            return new ProvinceResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(data);
    }
}
