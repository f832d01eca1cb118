/*
 * One package entry read from JSON and carried in a Parcel: code, name, price, data title, data
 * amount and call-in amount. The Parcel constructor and writeToParcel must keep the same order,
 * which is name, code, title, then price, data and call-in, and that order differs from the field
 * declarations.
 */
package com.quarefen.myviettel.model.diy;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LstPackage implements Parcelable {

    @SerializedName("packageCode")
    private String packageCode;

    @SerializedName("packageName")
    private String packageName;

    @SerializedName("price")
    private int price;

    @SerializedName("data_title")
    private String dataTitle;

    @SerializedName("data")
    private int data;

    /**
     * Mapped from the hyphenated key "call-in", which is not a valid Java name.
     */
    @SerializedName("call-in")
    private int callIn;

    public int getCallIn() {
        return callIn;
    }

    public int getData() {
        return data;
    }

    public String getDataTitle() {
        return dataTitle;
    }

    public String getPackageCode() {
        return packageCode;
    }
    public String getPackageName() {
        return packageName;
    }

    public int getPrice() {
        return price;
    }

    /**
     * Strings are read before ints; swapping packageName and packageCode here without the same
     * swap in writeToParcel would exchange the two values after a round trip.
     */
    public LstPackage(Parcel in) {
        this.packageName = in.readString();
        this.packageCode = in.readString();
        this.dataTitle = in.readString();
        this.price = in.readInt();
        this.data = in.readInt();
        this.callIn = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Same order as the Parcel constructor reads
        parcel.writeString(packageName);
        parcel.writeString(packageCode);
        parcel.writeString(dataTitle);
        parcel.writeInt(price);
        parcel.writeInt(data);
        parcel.writeInt(callIn);
    }

    public static final Creator<LstPackage> CREATOR = new Creator<LstPackage>() {
        @Override
        public LstPackage createFromParcel(Parcel in) {
            return new LstPackage(in);
        }

        @Override
        public LstPackage[] newArray(int size) {
            return new LstPackage[size];
        }
    };
}
