/*
 * Server result that adds one push-notification content string to SimpleResult and can pass
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must handle
 * the superclass fields first and the content string last, in matching order, or reads come back
 * misaligned.
 */
package com.quarefen.myviettel.model.notification;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

/**
 * Silences lint's ParcelCreator check; Android rebuilds instances through the static CREATOR
 * declared below.
 */
@SuppressLint("ParcelCreator")
public class GetPNMessageModel extends SimpleResult {

    @SerializedName("pn_content")
    private String mPnContent;

    public GetPNMessageModel() {
    }

    public String getmPnContent() {
        return mPnContent;
    }

    public void setmPnContent(String mPnContent) {
        this.mPnContent = mPnContent;
    }

    @Override
    public String toString() {
        return "GetPNMessageModel{" +
                "mPnContent='" + mPnContent + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(mPnContent);
    }

    public GetPNMessageModel(Parcel in) {
        super(in);
        mPnContent = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    public static final Parcelable.Creator<GetPNMessageModel> CREATOR = new Parcelable.Creator<GetPNMessageModel>() {
        @Override
        public GetPNMessageModel createFromParcel(Parcel in) {
            return new GetPNMessageModel(in);
        }

        @Override
        public GetPNMessageModel[] newArray(int size) {
            return new GetPNMessageModel[size];
        }
    };
}
