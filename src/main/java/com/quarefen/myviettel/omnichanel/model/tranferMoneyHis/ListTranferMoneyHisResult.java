/*
 * Holds a list of TranferMoneyHisData under the JSON key "data" and makes the result Parcelable on
 * top of SimpleResult's own parcel support: the parent's fields go first, then the list. equals
 * and hashCode combine the parent's result with the list.
 */
package com.quarefen.myviettel.omnichanel.model.tranferMoneyHis;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;

public class ListTranferMoneyHisResult extends SimpleResult implements Parcelable {

    @SerializedName("data")
    private ArrayList<TranferMoneyHisData> data;

    public ArrayList<TranferMoneyHisData> getData() {
        return data;
    }

    public void setData(ArrayList<TranferMoneyHisData> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "ListTranferMoneyHisResult{" +
                "data=" + data +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Defers to SimpleResult.equals first, then compares the lists with ArrayList.equals,
        // which checks their sizes and each element in order.
        if (!super.equals(o)) return false;
        ListTranferMoneyHisResult that = (ListTranferMoneyHisResult) o;
        return data.equals(that.data);
    }

    @Override
    public int hashCode() {
        // Mixes the parent hash with the list hash using the usual 31 multiplier, covering the
        // same two parts that equals checks.
        return 31 * super.hashCode() + data.hashCode();
    }

    public ListTranferMoneyHisResult() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the parent's fields before the list; the Parcel constructor calls super(in)
        // first, so both sides keep the same order.
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.data);
    }

    public ListTranferMoneyHisResult(Parcel in) {
        super(in);
        this.data = in.createTypedArrayList(TranferMoneyHisData.CREATOR);
    }

    public static final Parcelable.Creator<ListTranferMoneyHisResult> CREATOR = new Parcelable.Creator<ListTranferMoneyHisResult>() {
        @Override
        public ListTranferMoneyHisResult createFromParcel(Parcel source) {
            return new ListTranferMoneyHisResult(source);
        }

        @Override
        public ListTranferMoneyHisResult[] newArray(int size) {
            return new ListTranferMoneyHisResult[size];
        }
    };
}
