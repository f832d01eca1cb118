/*
 * Pairs an integer delivery fee with an integer type code from JSON; each is 0 when its key is
 * missing.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;

public class TypeFeeDelivery {
    @SerializedName("fee")
    int fee;
    @SerializedName("type")
    int type;

    public int getFee() {
        return fee;
    }

    public int getType() {
        return type;
    }

    public void setFee(int fee) {
        this.fee = fee;
    }

    public void setType(int type) {
        this.type = type;
    }
}
