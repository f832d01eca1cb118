/*
 * Account-list reply: Gson fills the "data" array with AccDataModel items and reads the
 * "isMultiSigin" string, and the object can travel as a Parcelable. Parcelling writes the
 * SimpleResult part first and then the list, and the Parcel constructor reads them in that order.
 * isMultiSigin is not parcelled.
 */
package com.quarefen.myviettel.omnichanel.model.multiAccount;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;

public class AccResult extends SimpleResult implements Parcelable {


    @SerializedName("data")
    private ArrayList<AccDataModel> data = null;

    @SerializedName("isMultiSigin")
    String isMultiSigin;

    /**
     * Never returns null: a missing list is replaced by an empty one and stored, so callers can
     * add to the returned list and the additions are kept.
     */
    public ArrayList<AccDataModel> getData() {
        if (data == null) {
            data = new ArrayList<>();
        }
        return data;
    }

    public String getIsMultiSigin() {
        return isMultiSigin;
    }

    public void setData(ArrayList<AccDataModel> data) {
        this.data = data;
    }

    public void setIsMultiSigin(String isMultiSigin) {
        this.isMultiSigin = isMultiSigin;
    }

    @Override
    public String toString() {
        return "AccResult{" +
                "data=" + data +
                '}';
    }

    public AccResult() {
        super();
    }

    public AccResult(Parcel s) {
        super(s);
        // Each element is rebuilt through AccDataModel.CREATOR, so only the fields that class
        // parcels survive.
        data = s.createTypedArrayList(AccDataModel.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(data);
    }

    public static final Parcelable.Creator<AccResult> CREATOR = new Creator<AccResult>() {
        @Override
        public AccResult createFromParcel(Parcel source) {
            return new AccResult(source);
        }

        public AccResult[] newArray(int size) {
            return new AccResult[size];
        }
    };
}
