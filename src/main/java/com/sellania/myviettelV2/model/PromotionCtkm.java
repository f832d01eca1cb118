/*
 * Holds a package name, refund amount and refund note as strings; getters turn null into an empty
 * string, so even after a setter stores null the getter still returns "".
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PromotionCtkm implements Serializable {

    @SerializedName("packageName")
    private String packageName;

    @SerializedName("refundAmount")
    private String refundAmount;

    @SerializedName("refundNote")
    private String refundNote;

    public String getPackageName() {
        return packageName == null ? "" : packageName;
    }

    /**
     * The amount stays text and must be parsed before any arithmetic.
     */
    public String getRefundAmount() {
        return refundAmount == null ? "" : refundAmount;
    }

    public String getRefundNote() {
        return refundNote == null ? "" : refundNote;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setRefundAmount(String refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setRefundNote(String refundNote) {
        this.refundNote = refundNote;
    }
}
