/*
 * Gson model for one slider configuration entry, with data, call and savings held as strings and
 * all three parcelled. writeToParcel and the Parcel constructor move the fields in the order data,
 * call, savings, so a rebuilt copy matches the original field for field.
 */
package com.quarefen.myviettel.model.diyv2;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class SliderConfData implements Parcelable {
    @SerializedName("data")
    private String data;

    @SerializedName("call")
    private String call;

    @SerializedName("savings")
    private String savings;

    /**
     * The argument order matches the parcel order: data, call, then savings.
     */
    public SliderConfData(String data, String call, String savings) {
        this.data = data;
        this.call = call;
        this.savings = savings;
    }

    public String getCall() {
        return call;
    }

    public String getData() {
        return data;
    }

    public String getSavings() {
        return savings;
    }

    public void setCall(String call) {
        this.call = call;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setSavings(String savings) {
        this.savings = savings;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // A Parcel carries no field names, so reordering these writes needs the same reordering in
        // SliderConfData(Parcel).
        dest.writeString(this.data);
        dest.writeString(this.call);
        dest.writeString(this.savings);
    }

    public SliderConfData(Parcel in) {
        this.data = in.readString();
        this.call = in.readString();
        this.savings = in.readString();
    }

    public static final Creator<SliderConfData> CREATOR = new Creator<SliderConfData>() {
        @Override
        public SliderConfData createFromParcel(Parcel source) {
            return new SliderConfData(source);
        }

        @Override
        public SliderConfData[] newArray(int size) {
            return new SliderConfData[size];
        }
    };
}
