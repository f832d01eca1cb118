/*
 * Holds the cart part of a pay response; Gson fills it from JSON, and Parcelable lets it move
 * between Android components. writeToParcel writes moneyShip, id, cartNo, the codeLinkGift list
 * and moneyTotal in that order, and the Parcel constructor reads them back in the same order, so
 * the two must change together. Each String getter swaps a null field for "" and stores it, so a
 * later parcel write sends "" instead of null.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MVUrboxCartPayCartModel implements Parcelable {

    @SerializedName("money_ship")
    private String moneyShip;
    @SerializedName("id")
    private String id;
    @SerializedName("cartNo")
    private String cartNo;
    /**
     * Kept as raw Object elements with no typed model; getLinkGift returns the list as received,
     * possibly null.
     */
    @SerializedName("link_gift")
    private List<Object> linkGift;
    @SerializedName("code_link_gift")
    private List<MVUrboxCartPayGiftModel> codeLinkGift;
    @SerializedName("money_total")
    private String moneyTotal;

    public MVUrboxCartPayCartModel(Parcel in) {
        moneyShip = in.readString();
        id = in.readString();
        cartNo = in.readString();
        // createTypedArrayList rebuilds each element with MVUrboxCartPayGiftModel.CREATOR and
        // returns null when a null list was written, so getCodeLinkGift can return null.
        this.codeLinkGift = in.createTypedArrayList(MVUrboxCartPayGiftModel.CREATOR);
        moneyTotal = in.readString();
    }

    public static final Creator<MVUrboxCartPayCartModel> CREATOR = new Creator<MVUrboxCartPayCartModel>() {
        @Override
        public MVUrboxCartPayCartModel createFromParcel(Parcel in) {
            return new MVUrboxCartPayCartModel(in);
        }

        @Override
        public MVUrboxCartPayCartModel[] newArray(int size) {
            return new MVUrboxCartPayCartModel[size];
        }
    };

    public String getCartNo() {
        if (cartNo == null) {
            cartNo = "";
        }
        return cartNo;
    }

    public List<MVUrboxCartPayGiftModel> getCodeLinkGift() {
        return codeLinkGift;
    }


    public String getId() {
        if (id == null) {
            id = "";
        }
        return id;
    }

    public List<Object> getLinkGift() {
        return linkGift;
    }

    public String getMoneyShip() {
        if (moneyShip == null) {
            moneyShip = "";
        }
        return moneyShip;
    }

    public String getMoneyTotal() {
        if (moneyTotal == null) {
            moneyTotal = "";
        }
        return moneyTotal;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(moneyShip);
        parcel.writeString(id);
        parcel.writeString(cartNo);
        parcel.writeTypedList(codeLinkGift);
        parcel.writeString(moneyTotal);
    }
}
