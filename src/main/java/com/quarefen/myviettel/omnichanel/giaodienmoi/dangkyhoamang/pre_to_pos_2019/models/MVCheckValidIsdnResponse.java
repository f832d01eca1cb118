/*
 * Wraps the ISDN check reply: the base result from SimpleResult plus a nested MVCheckValidIsdnData
 * under the JSON key data, and it can be parcelled. isNotRegisMoreThan30() combines the error code
 * with the nested flag. The parcel constructor must read the base fields before data, because
 * writeToParcel writes them in that order.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MVCheckValidIsdnResponse extends SimpleResult {
    public static final Parcelable.Creator<MVCheckValidIsdnResponse> CREATOR = new Parcelable.Creator<MVCheckValidIsdnResponse>() {
        public MVCheckValidIsdnResponse createFromParcel(Parcel parcel) {
            return new MVCheckValidIsdnResponse(parcel);
        }

        public MVCheckValidIsdnResponse[] newArray(int i) {
            return new MVCheckValidIsdnResponse[i];
        }
    };
    @Expose
    @SerializedName("data")
    private MVCheckValidIsdnData data;

    @Retention(RetentionPolicy.SOURCE)
    public @interface ERROR_CODE {
        int SUCCESS = 0;
    }

    public MVCheckValidIsdnResponse(Parcel parcel) {
        super(parcel);
        // The class loader lets the parcel find the CREATOR of MVCheckValidIsdnData; a null data
        // written by writeToParcel comes back as null.
        this.data = (MVCheckValidIsdnData) parcel.readParcelable(MVCheckValidIsdnData.class.getClassLoader());
    }

    public int describeContents() {
        return 0;
    }

    public MVCheckValidIsdnData getData() {
        return this.data;
    }

    public boolean isNotRegisMoreThan30() {
        // True only for error code 0 with data present and regisMoreThan30 equal to "0". For
        // example, code 0 with the key absent makes the getter return "", so the result is false;
        // any non-zero code returns false without looking at data.
        if (getErrorCode().intValue() != 0) {
            return false;
        }
        MVCheckValidIsdnData checkValidIsdnData = this.data;
        if (checkValidIsdnData != null) {
            return MVCheckValidIsdnData.REGIS_MORE_THAN_30.NOT_YET.equals(checkValidIsdnData.getRegisMoreThan30());
        }
        return false;
    }

    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeParcelable(this.data, i);
    }
}
