/*
 * Phone-number offer as Gson reads it. It holds the number, its prepaid and postpaid prices, a
 * unit string and a description. Every field has a getter and a setter, and nothing is checked or
 * derived.
 */
package com.quarefen.myviettel.omnichanel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IsdnModel {
    @SerializedName("isdn")
    @Expose
    private String isdn;
    /**
     * The prices are boxed Integers, so they stay null when the key is absent. Code that unboxes
     * them into int must check for null first.
     */
    @SerializedName("pre_price")
    @Expose
    private Integer prePrice;
    @SerializedName("pos_price")
    @Expose
    private Integer posPrice;
    @SerializedName("unit")
    @Expose
    private String unit;
    @SerializedName("desc")
    @Expose
    private String desc;

    public String getDesc() {
        return desc;
    }

    public String getIsdn() {
        return isdn;
    }

    public Integer getPosPrice() {
        return posPrice;
    }

    public Integer getPrePrice() {
        return prePrice;
    }

    public String getUnit() {
        return unit;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setIsdn(String isdn) {
        this.isdn = isdn;
    }

    public void setPosPrice(Integer posPrice) {
        this.posPrice = posPrice;
    }

    public void setPrePrice(Integer prePrice) {
        this.prePrice = prePrice;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
