/*
 * Holds one currency amount pair from the promo payment JSON, filled by Gson through the
 * serialized names, and lets it travel between Android components as a Parcelable. writeToParcel
 * and the Parcel constructor must handle the fields in the same order: amount, code, originAmount.
 * Each Double is preceded by a flag byte so that a null value survives the round trip.
 */
package com.alnenor.flight.data.model.api.payment.promo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Amount implements Parcelable {

    @SerializedName("amount")
    @Expose
    private Double amount;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("originAmount")
    @Expose
    private Double originAmount;

    /**
     * 金币金额
     *
     * @return
     */
    public Double getAmount() {
        return amount;
    }

    /**
     * 币种代码
     *
     * @return
     */
    public String getCode() {
        return code;
    }

    /**
     * 原始金币金额
     *
     * @return
     */
    public Double getOriginAmount() {
        return originAmount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setOriginAmount(Double originAmount) {
        this.originAmount = originAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A flag byte of 0 marks null and nothing follows it; 1 is followed by the double, so an
        // amount of 12.5 writes the byte 1 and then 12.5.
        if (this.amount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.amount);
        }
        dest.writeString(this.code);
        if (this.originAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.originAmount);
        }
    }

    public Amount() {
    }

    /**
     * Reads in exactly the order writeToParcel wrote; a change to either side must be mirrored
     * here, or every later field is read from the wrong offset.
     */
    public Amount(Parcel in) {
        if (in.readByte() == 0) {
            this.amount = null;
        } else {
            this.amount = in.readDouble();
        }
        this.code = in.readString();
        if (in.readByte() == 0) {
            this.originAmount = null;
        } else {
            this.originAmount = in.readDouble();
        }
    }

    public static final Parcelable.Creator<Amount> CREATOR = new Parcelable.Creator<Amount>() {
        @Override
        public Amount createFromParcel(Parcel source) {
            return new Amount(source);
        }

        @Override
        public Amount[] newArray(int size) {
            return new Amount[size];
        }
    };
}
