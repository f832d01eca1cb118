/*
 * Carries the traceId that the KHDN document-change screens pass to each request, and moves it
 * between components through an Android Parcel. Only traceId is written and read back, so nothing
 * held by SimpleResult survives parceling.
 */
package com.quarefen.myviettel.thaydoigiayto.khdn.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class KHDNChangeDocumentModel extends SimpleResult implements Parcelable {
    @SerializedName("traceId")
    private String traceId;

    /**
     * Reads the single string that writeToParcel wrote. Any new field must be read here in the
     * same order it is written there.
     */
    public KHDNChangeDocumentModel(Parcel in) {
        traceId = in.readString();
    }

    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(traceId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds instances through the Parcel constructor, so every unparceled copy starts with only
     * traceId set.
     */
    public static final Creator<KHDNChangeDocumentModel> CREATOR = new Creator<KHDNChangeDocumentModel>() {
        @Override
        public KHDNChangeDocumentModel createFromParcel(Parcel in) {
            return new KHDNChangeDocumentModel(in);
        }

        @Override
        public KHDNChangeDocumentModel[] newArray(int size) {
            return new KHDNChangeDocumentModel[size];
        }
    };
}
