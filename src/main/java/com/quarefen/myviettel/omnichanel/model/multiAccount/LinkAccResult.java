/*
 * Wraps a LinkAccDataModel from the data key and lets it travel in a Parcel. Only data is written
 * and read; SimpleResult fields are not put in the Parcel, so after a round trip they hold
 * whatever the implicit no-argument super constructor leaves.
 */
package com.quarefen.myviettel.omnichanel.model.multiAccount;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class LinkAccResult extends SimpleResult implements Parcelable{

    @SerializedName("data")
    private LinkAccDataModel data = null;


    public LinkAccResult(){

    }

    /**
     *
     * @return
     * The data
     */
    public LinkAccDataModel getData() {
        return data;
    }

    /**
     *
     * @param data
     * The data
     */
    public void setData(LinkAccDataModel data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "LinkAccResult{" +
                "data=" + data +
                '}';
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeParcelable records the class and its contents, and writes a null marker when data
        // is null, which readParcelable turns back into null.
        parcel.writeParcelable(data,i);
    }

    public LinkAccResult(Parcel parcel){
        // The class loader of LinkAccDataModel lets the Parcel find that class again when it
        // re-creates data.
        data = parcel.readParcelable(LinkAccDataModel.class.getClassLoader());
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances from a Parcel,
     * so the name must stay as it is.
     */
    public static final Creator<LinkAccResult> CREATOR = new Creator<LinkAccResult>() {
        @Override
        public LinkAccResult createFromParcel(Parcel parcel) {
            return new LinkAccResult(parcel);
        }

        @Override
        public LinkAccResult[] newArray(int i) {
            return new LinkAccResult[i];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }
}
