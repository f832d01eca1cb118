/*
 * Names one voucher, as an id and a title, that a cart submit reports in listVoucherFail;
 * MVUrboxCartSubmitData rebuilds a list of these through CREATOR. writeToParcel writes id and then
 * title, and the Parcel constructor reads them in that order.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MVVoucherFailModel implements Parcelable {

    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;

    public MVVoucherFailModel(Parcel in) {
        id = in.readString();
        title = in.readString();
    }

    public static final Creator<MVVoucherFailModel> CREATOR = new Creator<MVVoucherFailModel>() {
        @Override
        public MVVoucherFailModel createFromParcel(Parcel in) {
            return new MVVoucherFailModel(in);
        }

        @Override
        public MVVoucherFailModel[] newArray(int size) {
            return new MVVoucherFailModel[size];
        }
    };

    /**
     * A null id becomes "" and is kept in the field, so repeated calls return the same empty
     * string.
     */
    public String getId() {
        if (id == null) {
            id = "";
        }
        return id;
    }

    public String getTitle() {
        if (title == null) {
            title = "";
        }
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(title);
    }
}
