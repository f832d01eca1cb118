/*
 * Gson model of a promotion code check result: the code's id, the price before and after the
 * promotion, bonus points and a description. Ids and money are BigDecimal, so decimal values from
 * the JSON are not rounded through a double, and the class holds no derived logic.
 */
package com.alnenor.flight.data.model.api.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class CheckPromotionCodeResponseData {

    /**
     * bonusPoint is a primitive int, so a key missing from the JSON reads as 0.
     */
    @Expose
    @SerializedName("bonusPoint")
    private int bonusPoint;

    @Expose
    @SerializedName("codeId")
    private BigDecimal codeId;

    /**
     * originPrice and price stay null when their keys are absent, so any arithmetic on them needs
     * a null check first.
     */
    @Expose
    @SerializedName("originPrice")
    private BigDecimal originPrice;

    @Expose
    @SerializedName("price")
    private BigDecimal price;

    @Expose
    @SerializedName("promotionDescription")
    private String promotionDescription;

    /**
     * No-arg constructor that Gson can use to create the object before filling its fields.
     */
    public CheckPromotionCodeResponseData() {
    }

    public int getBonusPoint() {
        return bonusPoint;
    }

    public BigDecimal getCodeId() {
        return codeId;
    }

    public BigDecimal getOriginPrice() {
        return originPrice;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public String getPromotionDescription() {
        return promotionDescription;
    }

    public void setBonusPoint(int bonusPoint) {
        this.bonusPoint = bonusPoint;
    }

    public void setCodeId(BigDecimal codeId) {
        this.codeId = codeId;
    }

    public void setOriginPrice(BigDecimal originPrice) {
        this.originPrice = originPrice;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setPromotionDescription(String promotionDescription) {
        this.promotionDescription = promotionDescription;
    }
}
