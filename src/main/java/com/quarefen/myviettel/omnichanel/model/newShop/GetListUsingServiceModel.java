/*
 * Wraps a server reply whose "data" key holds a list of ServiceUsedModel entries, building on
 * SimpleResult, and lets that list travel in a Parcel.
 */
package com.quarefen.myviettel.omnichanel.model.newShop;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;

public class GetListUsingServiceModel extends SimpleResult implements Parcelable {
    @SerializedName("data")
    private ArrayList<ServiceUsedModel> data;

    public ArrayList<ServiceUsedModel> getData() {
        return data;
    }

    public void setData(ArrayList<ServiceUsedModel> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "GetListUsingServiceModel{" +
                "data=" + data +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the list is written, so state inherited from SimpleResult is not part of the
        // parcel. A null list is written as a marker and comes back as null.
        dest.writeTypedList(this.data);
    }

    public GetListUsingServiceModel() {
    }

    public GetListUsingServiceModel(Parcel in) {
        // Must mirror writeToParcel; each item is rebuilt through ServiceUsedModel.CREATOR.
        this.data = in.createTypedArrayList(ServiceUsedModel.CREATOR);
    }

    public static final Parcelable.Creator<GetListUsingServiceModel> CREATOR = new Parcelable.Creator<GetListUsingServiceModel>() {
        @Override
        public GetListUsingServiceModel createFromParcel(Parcel source) {
            return new GetListUsingServiceModel(source);
        }

        @Override
        public GetListUsingServiceModel[] newArray(int size) {
            return new GetListUsingServiceModel[size];
        }
    };
}
