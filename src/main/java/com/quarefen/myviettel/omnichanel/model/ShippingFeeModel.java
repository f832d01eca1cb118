/*
 * Holds the "fee" value as a boxed Long. A missing key leaves it null rather than 0.
 */
package com.quarefen.myviettel.omnichanel.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ShippingFeeModel implements Serializable {
    @SerializedName("fee")
    private Long fee;

    public Long getShippingFee(){
        return fee;
    }

    public void setFee(Long fee) {
        this.fee = fee;
    }
}
