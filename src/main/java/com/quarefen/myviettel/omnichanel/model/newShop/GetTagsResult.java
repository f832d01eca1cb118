/*
 * Wraps a list of TagModel as the data field of a SimpleResult response, with Parcel support that
 * writes and rebuilds that list through TagModel.CREATOR.
 */
package com.quarefen.myviettel.omnichanel.model.newShop;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;

public class GetTagsResult extends SimpleResult implements Parcelable {

    @SerializedName("data")
    private ArrayList<TagModel> data;

    public GetTagsResult() {
    }

    public GetTagsResult(Parcel in) {
        // Paired with writeTypedList in writeToParcel, so a null list round-trips as null and an
        // empty list as empty.
        data = in.createTypedArrayList(TagModel.CREATOR);
    }

    public static final Creator<GetTagsResult> CREATOR = new Creator<GetTagsResult>() {
        @Override
        public GetTagsResult createFromParcel(Parcel in) {
            return new GetTagsResult(in);
        }

        @Override
        public GetTagsResult[] newArray(int size) {
            return new GetTagsResult[size];
        }
    };

    public ArrayList<TagModel> getData() {
        return data;
    }

    public void setData(ArrayList<TagModel> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "GetTagsResult{" +
                "data=" + data +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the tag list is written. Fields inherited from SimpleResult do not travel through
        // the parcel.
        dest.writeTypedList(data);
    }
}
