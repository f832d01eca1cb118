/*
 * Carries privilege intro content: a common info string and a list of RateInfor entries, read by
 * Gson from the keys thong_tin_chung and thong_tin_hang. It is Parcelable so it can travel in an
 * Intent or Bundle. writeToParcel and the Parcel constructor must handle the fields in the same
 * order.
 */
package com.quarefen.myviettel.omnichanel.model.privilege;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PrivilegeIntroData implements Parcelable {
    @SerializedName("thong_tin_chung")
    private String mCommonInfor = null;
    @SerializedName("thong_tin_hang")
    private ArrayList<RateInfor> mRateInfor = null;

    public String getmCommonInfor() {
        return mCommonInfor;
    }

    public ArrayList<RateInfor> getmRateInfor() {
        return mRateInfor;
    }

    public void setmCommonInfor(String mCommonInfor) {
        this.mCommonInfor = mCommonInfor;
    }

    public void setmRateInfor(ArrayList<RateInfor> mRateInfor) {
        this.mRateInfor = mRateInfor;
    }

    public PrivilegeIntroData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mCommonInfor);
        // writeTypedList stores a count and then each RateInfor; a null list is written as -1 and
        // comes back as null from createTypedArrayList.
        dest.writeTypedList(this.mRateInfor);
    }

    /**
     * Reads the string before the list, mirroring writeToParcel; swapping either side would
     * misread every value after it.
     */
    public PrivilegeIntroData(Parcel in) {
        this.mCommonInfor = in.readString();
        this.mRateInfor = in.createTypedArrayList(RateInfor.CREATOR);
    }

    public static final Parcelable.Creator<PrivilegeIntroData> CREATOR = new Parcelable.Creator<PrivilegeIntroData>() {
        @Override
        public PrivilegeIntroData createFromParcel(Parcel source) {
            return new PrivilegeIntroData(source);
        }

        @Override
        public PrivilegeIntroData[] newArray(int size) {
            return new PrivilegeIntroData[size];
        }
    };
}
