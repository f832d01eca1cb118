/*
 * Holds the ServiceModel list found by a search under the data key, along with the SimpleResult
 * fields, and can pass through a Parcel. The base fields are written first and read first, then
 * the typed list, so writeToParcel and the Parcel constructor must stay in this order.
 */
package com.quarefen.myviettel.omnichanel.model.newService;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;

import strings.decoder;

public class SearchServiceResult extends SimpleResult {

    @SerializedName("data")
    private ArrayList<ServiceModel> data = null;


    public SearchServiceResult(){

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
        // The text starts with a string that decoder returns for a number, then the list, then a
        // closing brace.
        return decoder.decode(7518) +
                data +
                '}';
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // writeTypedList stores the size and then each item without its class name; a null list is
        // stored as size -1.
        parcel.writeTypedList(data);
    }

    public SearchServiceResult(Parcel parcel){
        super(parcel);
        // ServiceModel.CREATOR rebuilds each item; a size of -1 gives back a null list, not an
        // empty one.
        data = parcel.createTypedArrayList(ServiceModel.CREATOR);
    }

    public static final Parcelable.Creator<SearchServiceResult> CREATOR = new Parcelable.Creator<SearchServiceResult>() {
        @Override
        public SearchServiceResult createFromParcel(Parcel parcel) {
            return new SearchServiceResult(parcel);
        }

        @Override
        public SearchServiceResult[] newArray(int i) {
            return new SearchServiceResult[i];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }
}
