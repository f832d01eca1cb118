/*
 * Holds promotion details as mapped by Gson from JSON; Hotel keeps one of these in its
 * promotionInfo field. The class also writes itself to and reads itself from a Parcel. Only
 * priceBeforePromotion, discountPercentage and description travel in the parcel. promotionPolicy
 * is left out, so it is null in any copy rebuilt from a Parcel.
 */
package com.alnenor.flight.data.model.api.hotel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PromotionInfo implements Parcelable {

    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("discountPercentage")
    @Expose
    private Double discountPercentage;
    @SerializedName("priceBeforePromotion")
    @Expose
    private Double priceBeforePromotion;
    /**
     * Declared as Object, so Gson fills it with a generic value, such as a map, list, string or
     * number, depending on the JSON.
     */
    @SerializedName("promotionPolicy")
    @Expose
    private Object promotionPolicy;

    public String getDescription() {
        return description;
    }

    public Double getDiscountPercentage() {
        return discountPercentage;
    }

    public Double getPriceBeforePromotion() {
        return priceBeforePromotion;
    }

    public Object getPromotionPolicy() {
        return promotionPolicy;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiscountPercentage(Double discountPercentage) {
        this.discountPercentage = discountPercentage;
    }

    public void setPriceBeforePromotion(Double priceBeforePromotion) {
        this.priceBeforePromotion = priceBeforePromotion;
    }

    public void setPromotionPolicy(Object promotionPolicy) {
        this.promotionPolicy = promotionPolicy;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (this.priceBeforePromotion == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(priceBeforePromotion);
        }
        if (this.discountPercentage == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(discountPercentage);
        }
        dest.writeString(this.description);
    }

    public PromotionInfo() {
    }

    /**
     * Must read in the same order as writeToParcel. A marker byte of 0 keeps the field null, and
     * no double is read for it.
     */
    public PromotionInfo(Parcel in) {
        if (in.readByte() == 0) {
            this.priceBeforePromotion = null;
        } else {
            this.priceBeforePromotion = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.discountPercentage = null;
        } else {
            this.discountPercentage = in.readDouble();
        }
        this.description = in.readString();
    }

    public static final Parcelable.Creator<PromotionInfo> CREATOR = new Parcelable.Creator<PromotionInfo>() {
        @Override
        public PromotionInfo createFromParcel(Parcel source) {
            return new PromotionInfo(source);
        }

        @Override
        public PromotionInfo[] newArray(int size) {
            return new PromotionInfo[size];
        }
    };
}
