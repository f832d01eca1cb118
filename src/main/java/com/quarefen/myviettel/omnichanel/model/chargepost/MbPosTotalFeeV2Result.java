/*
 * Wraps a fee summary as the data field of a server reply built on SimpleResult. It makes the
 * reply a Parcelable by nesting the summary's own parcel form.
 */
package com.quarefen.myviettel.omnichanel.model.chargepost;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import strings.decoder;

public class MbPosTotalFeeV2Result extends SimpleResult implements Parcelable{
    @SerializedName("data")
    private MbPosTotalFeeV2Data data = null;

    public MbPosTotalFeeV2Result(Parcel in) {
        // Using MbPosTotalFeeV2Data's class loader lets the parcel find its CREATOR; a null
        // written by writeParcelable reads back as null.
        data = in.readParcelable(MbPosTotalFeeV2Data.class.getClassLoader());
    }

    public static final Creator<MbPosTotalFeeV2Result> CREATOR = new Creator<MbPosTotalFeeV2Result>() {
        @Override
        public MbPosTotalFeeV2Result createFromParcel(Parcel in) {
            return new MbPosTotalFeeV2Result(in);
        }

        @Override
        public MbPosTotalFeeV2Result[] newArray(int size) {
            return new MbPosTotalFeeV2Result[size];
        }
    };

    public MbPosTotalFeeV2Result() {
    }

    public MbPosTotalFeeV2Data getData() {
        return data;
    }

    public void setData(MbPosTotalFeeV2Data data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return decoder.decode(9931) + data + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only data is written, and the Parcel constructor reads only data. Any superclass fields
        // of a rebuilt object keep whatever their own initialisation gives.
        dest.writeParcelable(data, flags);
    }
}
