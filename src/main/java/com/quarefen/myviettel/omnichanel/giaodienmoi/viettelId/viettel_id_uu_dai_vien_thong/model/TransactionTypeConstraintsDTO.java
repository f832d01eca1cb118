/*
 * Holds the minimum and maximum points allowed in one exchange as boxed Longs, so an absent key
 * stays null instead of 0; unboxing either getter's result without a null check throws
 * NullPointerException.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.model;

import com.google.gson.annotations.SerializedName;

public class TransactionTypeConstraintsDTO {
    @SerializedName("maxPointExchange")
    Long maxPointExchange;

    @SerializedName("minPointExchange")
    Long minPointExchange;

    public Long getMaxPointExchange() {
        return maxPointExchange;
    }

    public void setMaxPointExchange(Long maxPointExchange) {
        this.maxPointExchange = maxPointExchange;
    }

    public Long getMinPointExchange() {
        return minPointExchange;
    }

    public void setMinPointExchange(Long minPointExchange) {
        this.minPointExchange = minPointExchange;
    }
}
