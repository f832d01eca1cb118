/*
 * Builds a points-payment request from a list of Amount entries, a module string and a three-state
 * usePromoCode flag. Gson serializes it, and it can be parcelled between components. The parcel
 * holds the list as typed Amount parcelables, then the module, then a single byte for the flag.
 */
package com.alnenor.flight.data.model.api.payment.promo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PointPaymentRequest implements Parcelable {

    @SerializedName("amounts")
    @Expose
    private List<Amount> amounts = null;
    @SerializedName("module")
    @Expose
    private String module;

    @SerializedName("usePromoCode")
    @Expose
    private Boolean usePromoCode;


    public List<Amount> getAmounts() {
        return this.amounts;
    }

    public String getModule() {
        return this.module;
    }

    public Boolean getUsePromoCode() {
        return usePromoCode;
    }

    public void setAmounts(List<Amount> amounts) {
        this.amounts = amounts;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public void setUsePromoCode(Boolean usePromoCode) {
        this.usePromoCode = usePromoCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes each Amount through that Amount's own writeToParcel; a null list
        // is recorded as a length of -1 and comes back as null from createTypedArrayList.
        dest.writeTypedList(this.amounts);
        dest.writeString(this.module);
        // 0 = null, 1 = true, 2 = false
        dest.writeByte(this.usePromoCode == null ? (byte) 0 : this.usePromoCode ? (byte) 1 : (byte) 2);
    }

    public PointPaymentRequest() {
    }

    public PointPaymentRequest(Parcel in) {
        this.amounts = in.createTypedArrayList(Amount.CREATOR);
        this.module = in.readString();
        byte tmpUsePromoCode = in.readByte();
        // Only byte 1 maps to true; 0 gives null, and any other value, including the 2 written for
        // false, gives false.
        this.usePromoCode = tmpUsePromoCode == 0 ? null : tmpUsePromoCode == 1;
    }

    public static final Parcelable.Creator<PointPaymentRequest> CREATOR = new Parcelable.Creator<PointPaymentRequest>() {
        @Override
        public PointPaymentRequest createFromParcel(Parcel source) {
            return new PointPaymentRequest(source);
        }

        @Override
        public PointPaymentRequest[] newArray(int size) {
            return new PointPaymentRequest[size];
        }
    };
}
