/*
 * Holds six string variants of one image under the JSON keys "0", "80", "160", "320", "640" and
 * "square", stored in Realm and passable as a Parcelable. The parcel order is image0, image320,
 * square, image640, image80, image160, which differs from the field order. The Parcel constructor
 * mirrors writeToParcel exactly, so any new field must take the same position in both. Each getter
 * replaces a null with an empty string and keeps it.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class MVImageModel extends RealmObject implements Parcelable {

    @SerializedName("160")
    private String image160;

    @SerializedName("320")
    private String image320;

    @SerializedName("0")
    private String image0;

    @SerializedName("640")
    private String image640;

    @SerializedName("80")
    private String image80;

    @SerializedName("square")
    private String square;

    public MVImageModel(Parcel in) {
        image0 = in.readString();
        image320 = in.readString();
        square = in.readString();
        image640 = in.readString();
        image80 = in.readString();
        image160 = in.readString();
    }

    public static final Creator<MVImageModel> CREATOR = new Creator<MVImageModel>() {
        @Override
        public MVImageModel createFromParcel(Parcel in) {
            return new MVImageModel(in);
        }

        @Override
        public MVImageModel[] newArray(int size) {
            return new MVImageModel[size];
        }
    };

    public String getImage0() {
        return image0 == null ? image0 = "" : image0;
    }

    public String getImage160() {
        return image160 == null ? image160 = "" : image160;
    }

    public String getImage320() {
        return image320 == null ? image320 = "" : image320;
    }

    public String getImage640() {
        return image640 == null ? image640 = "" : image640;
    }

    public String getImage80() {
        return image80 == null ? image80 = "" : image80;
    }

    public String getSquare() {
        return square == null ? square = "" : square;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(image0);
        dest.writeString(image320);
        dest.writeString(square);
        dest.writeString(image640);
        dest.writeString(image80);
        dest.writeString(image160);
    }

    /**
     * Fills only image0, the JSON key "0". The other five fields stay null until their getters
     * turn them into empty strings.
     */
    public MVImageModel(String image) {
        this.image0 = image;
    }

    /**
     * Realm needs this no-argument constructor. All six fields start null.
     */
    public MVImageModel() {
    }
}
