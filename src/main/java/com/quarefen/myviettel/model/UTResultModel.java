/*
 * Result wrapper that adds a UTDataModel payload, read from the JSON key "data", to the fields
 * SimpleResult holds, and carries both through an Android Parcel. writeToParcel lets SimpleResult
 * write its part first and then appends data. The Parcel constructor reads in that same order, and
 * CREATOR calls that constructor, so the two must change together.
 */
package com.quarefen.myviettel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class UTResultModel extends SimpleResult {
    @SerializedName("data")
    private UTDataModel data;

    public UTDataModel getData() {
        return data;
    }

    public void setData(UTDataModel data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "UTResultModel{" +
                "data=" + data +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.data, flags);
    }

    /**
     * No-argument constructor for building the object without a Parcel, as Gson or plain code
     * does.
     */
    public UTResultModel() {
    }

    public UTResultModel(Parcel in) {
        super(in);
        // Reads the nested Parcelable with UTDataModel's class loader, matching the
        // writeParcelable call above; a null written there comes back as null.
        this.data = in.readParcelable(UTDataModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<UTResultModel> CREATOR = new Parcelable.Creator<UTResultModel>() {
        @Override
        public UTResultModel createFromParcel(Parcel source) {
            return new UTResultModel(source);
        }

        @Override
        public UTResultModel[] newArray(int size) {
            return new UTResultModel[size];
        }
    };
}
