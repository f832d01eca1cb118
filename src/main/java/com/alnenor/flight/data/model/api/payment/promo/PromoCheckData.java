/*
 * Holds the result of checking a promo code: the code id, the original and discounted prices, the
 * original and resulting bonus points, and a description. Gson reads it from JSON, and it is
 * passed along as a Parcelable. The numeric fields are primitives behind boxed getters and
 * setters, so a value missing from the JSON reads as 0. getDiscountAmount derives the saving from
 * the two prices.
 */
package com.alnenor.flight.data.model.api.payment.promo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PromoCheckData implements Parcelable {


    @SerializedName("bonusPoint")
    @Expose
    private long bonusPoint;
    @SerializedName("codeId")
    @Expose
    private long codeId;
    @SerializedName("originBonusPoint")
    @Expose
    private long originBonusPoint;
    @SerializedName("originPrice")
    @Expose
    private double originPrice;
    @SerializedName("price")
    @Expose
    private double price;
    @SerializedName("promotionDescription")
    @Expose
    private String promotionDescription;


    public Long getBonusPoint() {
        return bonusPoint;
    }

    public Long getCodeId() {
        return codeId;
    }

    /**
     * 打折金额=原价-售价（打折后金额）
     *
     * @return
     */
    public double getDiscountAmount() {
        // If price exceeds originPrice, the result is negative; with originPrice 120.0 and price
        // 100.0 it returns 20.0.
        return originPrice - price;
    }

    public Long getOriginBonusPoint() {
        return originBonusPoint;
    }

    public Double getOriginPrice() {
        return originPrice;
    }

    public Double getPrice() {
        return price;
    }

    public String getPromotionDescription() {
        return promotionDescription;
    }

    /**
     * Setters take boxed values and unbox them into primitive fields, so passing null throws
     * NullPointerException.
     */
    public void setBonusPoint(Long bonusPoint) {
        this.bonusPoint = bonusPoint;
    }

    public void setCodeId(Long codeId) {
        this.codeId = codeId;
    }

    public void setOriginBonusPoint(Long originBonusPoint) {
        this.originBonusPoint = originBonusPoint;
    }

    public void setOriginPrice(Double originPrice) {
        this.originPrice = originPrice;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setPromotionDescription(String promotionDescription) {
        this.promotionDescription = promotionDescription;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel holds a long, two doubles, a string and two more longs, with no null flags
        // because primitives cannot be null; the constructor must read them in this same order.
        dest.writeLong(this.codeId);
        dest.writeDouble(this.originPrice);
        dest.writeDouble(this.price);
        dest.writeString(this.promotionDescription);
        dest.writeLong(this.originBonusPoint);
        dest.writeLong(this.bonusPoint);
    }

    public PromoCheckData() {
    }

    public PromoCheckData(Parcel in) {
        this.codeId = in.readLong();
        this.originPrice = in.readDouble();
        this.price = in.readDouble();
        this.promotionDescription = in.readString();
        this.originBonusPoint = in.readLong();
        this.bonusPoint = in.readLong();
    }

    public static final Parcelable.Creator<PromoCheckData> CREATOR = new Parcelable.Creator<PromoCheckData>() {
        @Override
        public PromoCheckData createFromParcel(Parcel source) {
            return new PromoCheckData(source);
        }

        @Override
        public PromoCheckData[] newArray(int size) {
            return new PromoCheckData[size];
        }
    };
}
