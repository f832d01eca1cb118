/*
 * Wraps a pay response: the transaction id, pay and linkCart strings plus a nested
 * MVUrboxCartPayCartModel. It is Parcelable, writing the three strings and then the cart, and the
 * Parcel constructor must read them in that same order. String getters replace null with "" and
 * keep it, while getCart returns the nested model or null.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MVUrboxCartPayData implements Parcelable {

    @SerializedName("transaction_id")
    private String transactionId;
    @SerializedName("pay")
    private String pay;
    @SerializedName("linkCart")
    private String linkCart;
    @SerializedName("cart")
    private MVUrboxCartPayCartModel cart;

    public MVUrboxCartPayData(Parcel in) {
        transactionId = in.readString();
        pay = in.readString();
        linkCart = in.readString();
        // readParcelable needs a class loader that can find MVUrboxCartPayCartModel. It returns
        // null if writeParcelable was given a null cart.
        this.cart = in.readParcelable(MVUrboxCartPayCartModel.class.getClassLoader());
    }


    public static final Creator<MVUrboxCartPayData> CREATOR = new Creator<MVUrboxCartPayData>() {
        @Override
        public MVUrboxCartPayData createFromParcel(Parcel in) {
            return new MVUrboxCartPayData(in);
        }

        @Override
        public MVUrboxCartPayData[] newArray(int size) {
            return new MVUrboxCartPayData[size];
        }
    };

    public MVUrboxCartPayCartModel getCart() {
        return cart;
    }

    public String getTransactionId() {
        if (transactionId == null) {
            transactionId = "";
        }
        return transactionId;
    }

    public String getLinkCart() {
        if (linkCart == null) {
            linkCart = "";
        }
        return linkCart;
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
        parcel.writeString(transactionId);
        parcel.writeString(pay);
        parcel.writeString(linkCart);
        // writeParcelable records the cart's class name before its fields, which lets
        // readParcelable pick the right CREATOR when the object is rebuilt.
        parcel.writeParcelable(cart, i);
    }
}
