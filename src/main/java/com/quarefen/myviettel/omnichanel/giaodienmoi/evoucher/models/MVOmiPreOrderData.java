/*
 * Carries the four strings of a pre-order response that Gson parses from transaction_id,
 * urlResult, urlProcess and desc, and lets it travel as a Parcelable. The parcel holds
 * transactionId, urlResult, urlProcess and desc in that order, which is not the declaration order,
 * and the Parcel constructor reads them back the same way. Each getter returns an empty string for
 * a null field and stores it.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MVOmiPreOrderData implements Parcelable {

    @SerializedName("urlProcess")
    private String urlProcess;

    @SerializedName("desc")
    private String desc;

    @SerializedName("transaction_id")
    private String transactionId;

    @SerializedName("urlResult")
    private String urlResult;

    /**
     * Leaves all four fields null, but the getters still return empty strings for them.
     */
    public MVOmiPreOrderData() {
    }

    public MVOmiPreOrderData(Parcel in) {
        transactionId = in.readString();
        urlResult = in.readString();
        urlProcess = in.readString();
        desc = in.readString();
    }

    public static final Creator<MVOmiPreOrderData> CREATOR = new Creator<MVOmiPreOrderData>() {
        @Override
        public MVOmiPreOrderData createFromParcel(Parcel in) {
            return new MVOmiPreOrderData(in);
        }

        @Override
        public MVOmiPreOrderData[] newArray(int size) {
            return new MVOmiPreOrderData[size];
        }
    };

    public String getDesc() {
        return desc == null ? desc = "" : desc;
    }

    public String getTransactionId() {
        return transactionId == null ? transactionId = "" : transactionId;
    }

    public String getUrlProcess() {
        return urlProcess == null ? urlProcess = "" : urlProcess;
    }

    public String getUrlResult() {
        return urlResult == null ? urlResult = "" : urlResult;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(transactionId);
        dest.writeString(urlResult);
        dest.writeString(urlProcess);
        dest.writeString(desc);
    }
}
