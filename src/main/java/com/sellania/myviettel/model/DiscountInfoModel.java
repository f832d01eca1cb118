/*
 * Serializable, Gson-mapped discount entry with a code, a description, a type, an amount and a
 * percentage.
 */
package com.sellania.myviettel.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DiscountInfoModel implements Serializable {
    @SerializedName("code")
    private String code;
    @SerializedName("desc")
    private String desc;
    /**
     * Boxed Integer, so an absent amount stays null, and unboxing it into an int would throw
     * NullPointerException.
     */
    @SerializedName("discountAmount")
    private Integer discountAmount;
    /**
     * Boxed for the same reason: it is null when discountPercent is missing.
     */
    @SerializedName("discountPercent")
    private Double discountPercent;
    @SerializedName("type")
    private String type;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        // The only getter here that maps null to "", so the description can be shown without a
        // check.
        String desc = this.desc == null ? "" : this.desc;
        return desc;
    }

    public Integer getDiscountAmount() {
        return discountAmount;
    }

    public Double getDiscountPercent() {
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

    public void setDiscountPercent(Double discountPercent) {
        this.discountPercent = discountPercent;
    }

    public void setType(String type) {
        this.type = type;
    }
}
