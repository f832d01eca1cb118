/*
 * Carries two lists from a service home response, ServiceHomeData groups under data and
 * ServiceHomeDataMps entries under dataMps, on top of the SimpleResult fields. In the Parcel the
 * base part comes first, then data, then dataMps. The Parcel constructor reads them back in that
 * same order.
 */
package com.quarefen.myviettel.omnichanel.model.newService;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;

public class ServiceHomeResult extends SimpleResult {

    @SerializedName("data")
    private ArrayList<ServiceHomeData> data = null;

    @SerializedName("dataMps")
    private ArrayList<ServiceHomeDataMps> dataMps = null;

    public ServiceHomeResult(){

    }

    /**
     *
     * @return
     * The data
     */
    public ArrayList<ServiceHomeData> getData() {
        return data;
    }

    /**
     *
     * @param data
     * The data
     */
    public void setData(ArrayList<ServiceHomeData> data) {
        this.data = data;
    }

    public ArrayList<ServiceHomeDataMps> getDataMps() {
        return dataMps;
    }

    public void setDataMps(ArrayList<ServiceHomeDataMps> dataMps) {
        this.dataMps = dataMps;
    }

    @Override
    public String toString() {
        // Only data appears in the text; dataMps is left out.
        return "ServiceHomeResult{" +
                "data=" + data +
                '}';
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // writeList writes each element with writeValue, which tags it and records a Parcelable's
        // class name, so the list can be rebuilt with a class loader and no CREATOR argument.
        parcel.writeList(data);
        parcel.writeList(dataMps);
    }

    public ServiceHomeResult(Parcel parcel){
        super(parcel);
        // The lists are created first because readList appends into a given list. A list written
        // as null has size -1, and readList then adds nothing, so a null list comes back as an
        // empty one.
        data = new ArrayList<>();
        dataMps = new ArrayList<>();
        // The class loaders let readValue find each element's class from the recorded name.
        parcel.readList(data, ServiceHomeData.class.getClassLoader());
        parcel.readList(dataMps, ServiceHomeDataMps.class.getClassLoader());
    }

    public static final Parcelable.Creator<ServiceHomeResult> CREATOR = new Parcelable.Creator<ServiceHomeResult>() {
        @Override
        public ServiceHomeResult createFromParcel(Parcel parcel) {
            return new ServiceHomeResult(parcel);
        }

        @Override
        public ServiceHomeResult[] newArray(int i) {
            return new ServiceHomeResult[i];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }
}
