/*
 * Stores an address as an area code and a detail line read from JSON. The class is a Realm object
 * and is also Parcelable, so it can be passed between components. The two strings are written and
 * read in the same order, area code first.
 */
package com.quarefen.myviettel.omnichanel.model.tranferMoneyHis;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class MVAddressOrderDetailModel extends RealmObject implements Parcelable {

    @SerializedName("area_code")
    private String areaCode;
    @SerializedName("detail")
    private String detail;

    /**
     * Realm requires a public no-argument constructor for model classes, and this one sits
     * alongside the Parcel constructor.
     */
    public MVAddressOrderDetailModel() {
    }

    public String getAreaCode() {
        // Both getters return "" for a null field without changing stored state.
        return areaCode == null ? "" : areaCode;
    }

    public String getDetail() {
        return detail == null ? "" : detail;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.areaCode);
        dest.writeString(this.detail);
    }

    /**
     * Sets the fields on a new instance built with new, which Realm treats as unmanaged.
     */
    public MVAddressOrderDetailModel(Parcel in) {
        this.areaCode = in.readString();
        this.detail = in.readString();
    }

    public static final Parcelable.Creator<MVAddressOrderDetailModel> CREATOR = new Parcelable.Creator<MVAddressOrderDetailModel>() {
        public MVAddressOrderDetailModel createFromParcel(Parcel source) {
            return new MVAddressOrderDetailModel(source);
        }

        public MVAddressOrderDetailModel[] newArray(int size) {
            return new MVAddressOrderDetailModel[size];
        }
    };
}
