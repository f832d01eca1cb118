/*
 * Wraps a PrivilegeIntroData under the JSON key "data" and makes the wrapper Parcelable by writing
 * that nested object.
 */
package com.quarefen.myviettel.omnichanel.model.privilege;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class PrivilegeResult extends SimpleResult implements Parcelable {
    @SerializedName("data")
    private PrivilegeIntroData data = null;

    public PrivilegeIntroData getData() {
        return data;
    }

    public void setData(PrivilegeIntroData data) {
        this.data = data;
    }

    public PrivilegeResult() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the class name before the object's own fields, so the reader can
        // find its CREATOR; a null data is written as a null marker and reads back as null.
        dest.writeParcelable(this.data, flags);
    }

    public PrivilegeResult(Parcel in) {
        // The PrivilegeIntroData class loader is passed so the recorded class name resolves.
        this.data = in.readParcelable(PrivilegeIntroData.class.getClassLoader());
    }

    public static final Parcelable.Creator<PrivilegeResult> CREATOR = new Parcelable.Creator<PrivilegeResult>() {
        @Override
        public PrivilegeResult createFromParcel(Parcel source) {
            return new PrivilegeResult(source);
        }

        @Override
        public PrivilegeResult[] newArray(int size) {
            return new PrivilegeResult[size];
        }
    };
}
