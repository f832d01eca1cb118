/*
 * Wraps a cart-submit response: a pay string, the nested MVUrboxCartSubmitCart, and a list of
 * MVVoucherFailModel entries. writeToParcel writes pay, then cart, then the list, and the Parcel
 * constructor reads them back in that order using each nested type's class loader or CREATOR. Only
 * getPay substitutes "" for null; getCart and getListVoucherFail can return null.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MVUrboxCartSubmitData implements Parcelable {

    @SerializedName("pay")
    private String pay;
    @SerializedName("cart")
    private MVUrboxCartSubmitCart cart;
    @SerializedName("listVoucherFail")
    private List<MVVoucherFailModel> listVoucherFail;

    public MVUrboxCartSubmitData(Parcel in) {
        pay = in.readString();
        cart = in.readParcelable(MVUrboxCartSubmitCart.class.getClassLoader());
        // Returns null if the list was written as null; otherwise it returns a new ArrayList whose
        // elements MVVoucherFailModel.CREATOR rebuilds.
        listVoucherFail = in.createTypedArrayList(MVVoucherFailModel.CREATOR);
    }

    public static final Creator<MVUrboxCartSubmitData> CREATOR = new Creator<MVUrboxCartSubmitData>() {
        @Override
        public MVUrboxCartSubmitData createFromParcel(Parcel in) {
            return new MVUrboxCartSubmitData(in);
        }

        @Override
        public MVUrboxCartSubmitData[] newArray(int size) {
            return new MVUrboxCartSubmitData[size];
        }
    };

    public MVUrboxCartSubmitCart getCart() {
        return cart;
    }

    public List<MVVoucherFailModel> getListVoucherFail() {
        return listVoucherFail;
    }

    public String getPay() {
        if (pay == null) {
            pay = "";
        }
        return pay;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(pay);
        parcel.writeParcelable(cart, i);
        parcel.writeTypedList(listVoucherFail);
    }
}
