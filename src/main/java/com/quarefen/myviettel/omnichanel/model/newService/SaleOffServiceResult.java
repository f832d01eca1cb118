/*
 * Holds a list of ServiceModel items under data on top of the result fields of SimpleResult, and
 * moves both through a Parcel. The base part goes first in writeToParcel and is read first by the
 * Parcel constructor; the typed list follows, so the two methods must keep this order.
 */
package com.quarefen.myviettel.omnichanel.model.newService;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;

public class SaleOffServiceResult extends SimpleResult {

    @SerializedName("data")
    private ArrayList<ServiceModel> data = null;


    public SaleOffServiceResult(){

    }

    /**
     *
     * @return
     * The data
     */
    public ArrayList<ServiceModel> getData() {
        return data;
    }

    /**
     *
     * @param data
     * The data
     */
    public void setData(ArrayList<ServiceModel> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "SaleOffServiceResult{" +
                "data=" + data +
                '}';
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // Items are written by their own writeToParcel without class names, so the reader must
        // already know the element type, which ServiceModel.CREATOR supplies.
        parcel.writeTypedList(data);
    }

    public SaleOffServiceResult(Parcel parcel){
        super(parcel);
        // A null list, written as size -1, comes back null, and an empty list comes back empty.
        data = parcel.createTypedArrayList(ServiceModel.CREATOR);
    }

    /**
     * Android finds this CREATOR by name; it must return this subclass so the Parcel constructor
     * above runs.
     */
    public static final Parcelable.Creator<SaleOffServiceResult> CREATOR = new Parcelable.Creator<SaleOffServiceResult>() {
        @Override
        public SaleOffServiceResult createFromParcel(Parcel parcel) {
            return new SaleOffServiceResult(parcel);
        }

        @Override
        public SaleOffServiceResult[] newArray(int i) {
            return new SaleOffServiceResult[i];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }
}
