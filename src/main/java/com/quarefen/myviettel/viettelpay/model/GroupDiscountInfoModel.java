/*
 * Holds a group discount's base price, final price, description and a list of DiscountInfoModel
 * entries. Its getters turn absent values into "" or an empty list.
 */
package com.quarefen.myviettel.viettelpay.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class GroupDiscountInfoModel implements Serializable {

    @SerializedName("basePrice")
    private Integer basePrice;

    @SerializedName("finalPrice")
    private Integer finalPrice;

    @SerializedName("desc")
    private String desc;

    @SerializedName("discountInfo")
    private ArrayList<DiscountInfoModel> discountInfo;

    public String getBasePrice() {
        // Renders the Integer as decimal text, so 50000 becomes "50000". An absent price gives ""
        // rather than "null". getFinalPrice works the same way.
        return basePrice == null ? "" : basePrice.toString();
    }

    public String getDesc() {
        return desc == null ? "" : desc;
    }

    public ArrayList<DiscountInfoModel> getDiscountInfo() {
        // When the field is null, each call returns a new empty list that is not stored. Anything
        // added to that list is lost on the next call.
        return discountInfo == null ? new ArrayList<>() : discountInfo;
    }

    public String getFinalPrice() {
        return finalPrice == null ? "" : finalPrice.toString();
    }

    public void setBasePrice(Integer basePrice) {
        this.basePrice = basePrice;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDiscountInfo(ArrayList<DiscountInfoModel> discountInfo) {
        this.discountInfo = discountInfo;
    }

    public void setFinalPrice(Integer finalPrice) {
        this.finalPrice = finalPrice;
    }
}
