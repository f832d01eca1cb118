package com.quarefen.myviettel.omnichanel.model.newShop;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A phone number on sale in the shop. Prices are number strings; an empty one is not shown.
 */
public class SimModel implements Parcelable {
    @SerializedName("isdn")
    @Expose
    private String isdn;
    @SerializedName("pre_price")
    @Expose
    private String prePrice;
    @SerializedName("pos_price")
    @Expose
    private String posPrice;
    @SerializedName("owner_id")
    @Expose
    private String ownerId;
    @SerializedName("prod_offer_id")
    @Expose
    private String prodOfferId;

    public SimModel() {
    }

    protected SimModel(Parcel in) {
        isdn = in.readString();
        prePrice = in.readString();
        posPrice = in.readString();
        ownerId = in.readString();
        prodOfferId = in.readString();
    }

    public String getIsdn() {
        return isdn;
    }

    public void setIsdn(String isdn) {
        this.isdn = isdn;
    }

    public void setPrePrice(String prePrice) {
        this.prePrice = prePrice;
    }

    public void setPosPrice(String posPrice) {
        this.posPrice = posPrice;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public void setProdOfferId(String prodOfferId) {
        this.prodOfferId = prodOfferId;
    }

    public String getPrePrice() {
        return prePrice;
    }

    public String getPosPrice() {
        return posPrice;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public String getProdOfferId() {
        return prodOfferId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(isdn);
        dest.writeString(prePrice);
        dest.writeString(posPrice);
        dest.writeString(ownerId);
        dest.writeString(prodOfferId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SimModel> CREATOR = new Creator<SimModel>() {
        @Override
        public SimModel createFromParcel(Parcel in) {
            return new SimModel(in);
        }

        @Override
        public SimModel[] newArray(int size) {
            return new SimModel[size];
        }
    };
}
