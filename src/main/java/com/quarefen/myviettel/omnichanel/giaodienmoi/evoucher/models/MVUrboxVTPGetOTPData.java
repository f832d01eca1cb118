/*
 * Carries the result of an OTP request: a transId and a checksum, both Strings that Gson fills. It
 * is Parcelable, writing transId before checksum, and the Parcel constructor reads them in the
 * same order.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MVUrboxVTPGetOTPData implements Parcelable {
    @SerializedName("transId")
    private String transId;
    @SerializedName("checksum")
    private String checksum;

    public MVUrboxVTPGetOTPData() {
    }

    /**
     * Returns "" for a missing checksum and stores it in the field, so a later writeToParcel sends
     * "" instead of null.
     */
    public String getChecksum() {
        if (checksum == null) {
            checksum = "";
        }
        return checksum;
    }

    public String getTransId() {
        if (transId == null) {
            transId = "";
        }
        return transId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(transId);
        parcel.writeString(checksum);
    }

    public MVUrboxVTPGetOTPData(Parcel in) {
        transId = in.readString();
        checksum = in.readString();
    }

    public static final Creator<MVUrboxVTPGetOTPData> CREATOR = new Creator<MVUrboxVTPGetOTPData>() {
        @Override
        public MVUrboxVTPGetOTPData createFromParcel(Parcel in) {
            return new MVUrboxVTPGetOTPData(in);
        }

        @Override
        public MVUrboxVTPGetOTPData[] newArray(int size) {
            return new MVUrboxVTPGetOTPData[size];
        }
    };
}
