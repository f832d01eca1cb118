/*
 * Carries a link, a title and a description between Android components as a Parcelable.
 */
package com.sellania.myviettel.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Luu tru thong tin barcode
 */
public class BarcodeModel implements Parcelable {

    public String link = "";
    public String title = "";
    public String decription = "";

    public BarcodeModel() {
    }

    @Override
    public int describeContents() {
        // 0 signals that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in BarcodeModel(Parcel). Reordering only one
        // side would put the title into link, and so on.
        dest.writeString(link);
        dest.writeString(title);
        dest.writeString(decription);
    }

    public BarcodeModel(Parcel in) {
        link = in.readString();
        title = in.readString();
        decription = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild BarcodeModel objects and arrays from a
     * Parcel.
     */
    public static final Parcelable.Creator<BarcodeModel> CREATOR = new Parcelable.Creator<BarcodeModel>() {
        @Override
        public BarcodeModel createFromParcel(Parcel in) {
            return new BarcodeModel(in);
        }

        @Override
        public BarcodeModel[] newArray(int size) {
            return new BarcodeModel[size];
        }
    };

}
