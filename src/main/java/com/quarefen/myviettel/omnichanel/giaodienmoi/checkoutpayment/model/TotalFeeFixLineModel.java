/*
 * Holds two amounts as strings, read from the totalFee and totalDiscount keys, and has a
 * constructor that sets both. The field totalFree is the one bound to totalFee, and the getters
 * return both values unchanged, possibly null.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TotalFeeFixLineModel implements Serializable {

    @Expose
    @SerializedName("totalFee")
    private String totalFree;
    @Expose
    @SerializedName("totalDiscount")
    private String totalDiscount;

    public TotalFeeFixLineModel(String totalFree, String totalDiscount) {
        this.totalFree = totalFree;
        this.totalDiscount = totalDiscount;
    }

    public String getTotalDiscount() {
        return totalDiscount;
    }

    public String getTotalFree() {
        return totalFree;
    }

    public void setTotalDiscount(String totalDiscount) {
        this.totalDiscount = totalDiscount;
    }

    public void setTotalFree(String totalFree) {
        this.totalFree = totalFree;
    }


}
