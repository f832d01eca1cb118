/*
 * Holds the cart returned when a cart is submitted: six strings that Gson fills from JSON keys
 * such as keyPay and money_total. It is Parcelable, written in the order transactionId, keyPay,
 * id, cartNo, moneyTotal, title, and the Parcel constructor further down reads the same order.
 * Each getter turns a null field into "" and stores it.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MVUrboxCartSubmitCart implements Parcelable {

    @SerializedName("transaction_id")
    private String transactionId;
    @SerializedName("keyPay")
    private String keyPay;
    @SerializedName("id")
    private String id;
    @SerializedName("cartNo")
    private String cartNo;
    @SerializedName("money_total")
    private String moneyTotal;
    @SerializedName("title")
    private String title;

    /**
     * The empty constructor leaves every field null, and the getters still return "" for each one.
     */
    public MVUrboxCartSubmitCart() {
    }

    public String getCartNo() {
        if (cartNo == null) {
            cartNo = "";
        }
        return cartNo;
    }

    public String getId() {
        if (id == null) {
            id = "";
        }
        return id;
    }

    public String getKeyPay() {
        if (keyPay == null) {
            keyPay = "";
        }
        return keyPay;
    }

    public String getMoneyTotal() {
        if (moneyTotal == null) {
            moneyTotal = "";
        }
        return moneyTotal;
    }

    public String getTitle() {
        if (title == null) {
            title = "";
        }
        return title;
    }

    public String getTransactionId() {
        if (transactionId == null) {
            transactionId = "";
        }
        return transactionId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here is the wire format. Adding a field means adding it at the same position
     * in the Parcel constructor below, or every later value shifts by one.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(transactionId);
        parcel.writeString(keyPay);
        parcel.writeString(id);
        parcel.writeString(cartNo);
        parcel.writeString(moneyTotal);
        parcel.writeString(title);
    }

    public MVUrboxCartSubmitCart(Parcel in) {
        transactionId = in.readString();
        keyPay = in.readString();
        id = in.readString();
        cartNo = in.readString();
        moneyTotal = in.readString();
        title = in.readString();
    }

    /**
     * MVUrboxCartSubmitData's readParcelable call locates this static CREATOR by class to rebuild
     * the nested cart.
     */
    public static final Creator<MVUrboxCartSubmitCart> CREATOR = new Creator<MVUrboxCartSubmitCart>() {
        @Override
        public MVUrboxCartSubmitCart createFromParcel(Parcel in) {
            return new MVUrboxCartSubmitCart(in);
        }

        @Override
        public MVUrboxCartSubmitCart[] newArray(int size) {
            return new MVUrboxCartSubmitCart[size];
        }
    };
}
