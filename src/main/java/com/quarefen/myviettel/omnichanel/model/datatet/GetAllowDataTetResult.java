/*
 * Wraps the list of DataModel packages under the response's data key, on top of what it inherits
 * from SimpleResult. It moves that list through a Parcel, with DataModel.CREATOR rebuilding each
 * element.
 */
package com.quarefen.myviettel.omnichanel.model.datatet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;

import strings.decoder;

public class GetAllowDataTetResult extends SimpleResult implements Parcelable {

    @SerializedName("data")
    ArrayList<DataModel> data;

    public ArrayList<DataModel> getData() {
        return data;
    }

    public void setData(ArrayList<DataModel> data) {
        this.data = data;
    }

    public GetAllowDataTetResult() {
    }

    @Override
    public String toString() {
        return decoder.decode(9884) + data + '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only data is parceled; anything inherited from SimpleResult is not written here. A null
        // list is written as a marker and read back as null.
        dest.writeTypedList(this.data);
    }

    public GetAllowDataTetResult(Parcel in) {
        // Depends on the same element order and field layout that DataModel.writeToParcel
        // produced.
        this.data = in.createTypedArrayList(DataModel.CREATOR);
    }

    public static final Creator<GetAllowDataTetResult> CREATOR = new Creator<GetAllowDataTetResult>() {
        @Override
        public GetAllowDataTetResult createFromParcel(Parcel in) {
            return new GetAllowDataTetResult(in);
        }

        @Override
        public GetAllowDataTetResult[] newArray(int size) {
            return new GetAllowDataTetResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
