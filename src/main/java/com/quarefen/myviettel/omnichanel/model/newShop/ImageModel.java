package com.quarefen.myviettel.omnichanel.model.newShop;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One banner image of the shop home: just its URL.
 */
public class ImageModel implements Parcelable {
    @SerializedName("image")
    @Expose
    private String image;

    protected ImageModel(Parcel in) {
        image = in.readString();
    }

    public String getImage() {
        return image;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(image);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ImageModel> CREATOR = new Creator<ImageModel>() {
        @Override
        public ImageModel createFromParcel(Parcel in) {
            return new ImageModel(in);
        }

        @Override
        public ImageModel[] newArray(int size) {
            return new ImageModel[size];
        }
    };
}
