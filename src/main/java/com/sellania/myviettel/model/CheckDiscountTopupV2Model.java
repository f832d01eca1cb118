/*
 * Holds a top-up amount and the DiscountInfoModel list from key "discountInfo". Both fields start
 * null and stay null when their keys are absent, so callers must check before looping or unboxing.
 */
package com.sellania.myviettel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CheckDiscountTopupV2Model implements Serializable {

    @SerializedName("discountInfo")
    @Expose
    private List<DiscountInfoModel> discountInfo = null;
    @SerializedName("amount")
    @Expose
    private Integer amount;

    public Integer getAmount() {
        return amount;
    }

    public List<DiscountInfoModel> getDiscountInfo() {
        return discountInfo;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public void setDiscountInfo(List<DiscountInfoModel> discountInfo) {
        this.discountInfo = discountInfo;
    }
}
