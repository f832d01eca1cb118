/*
 * Holds one discount entry parsed by Gson: a code, a description, a type, and an amount and a
 * percent as boxed Integers. It is Serializable so it can sit in the Serializable lists of
 * CalculatorTotalPriceModel.
 */
package com.quarefen.myviettel.viettelpay.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DiscountInfoModel implements Serializable {


    @SerializedName("code")
    private String code;

    @SerializedName("desc")
    private String desc;

    @SerializedName("discountAmount")
    private Integer discountAmount;

    @SerializedName("discountPercent")
    private Integer discountPercent;

    @SerializedName("type")
    private String type;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc == null ? "" : desc;
    }

    /**
     * Boxed, so a missing key leaves null rather than 0, and unboxing it without a check throws;
     * getDiscountPercent behaves the same.
     */
    public Integer getDiscountAmount() {
        return discountAmount;
    }

    public Integer getDiscountPercent() {
        return discountPercent;
    }

    public String getType() {
        return type;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDiscountAmount(Integer discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setDiscountPercent(Integer discountPercent) {
        this.discountPercent = discountPercent;
    }

    public void setType(String type) {
        this.type = type;
    }
}
