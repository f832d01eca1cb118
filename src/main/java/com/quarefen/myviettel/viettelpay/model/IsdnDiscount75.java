/*
 * Pairs an isdn string with an amount string. It is built by the constructor and written to JSON
 * under the keys "isdn" and "amount".
 */
package com.quarefen.myviettel.viettelpay.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * There is no no-argument constructor, so code that builds one must pass both values up front.
 */
public class IsdnDiscount75 implements Serializable {
    @SerializedName("isdn")
    private String isdn;

    @SerializedName("amount")
    private String amount;

    public IsdnDiscount75(String isdn, String amount) {
        this.isdn = isdn;
        this.amount = amount;
    }

    public String getAmount() {
        return amount;
    }

    public String getIsdn() {
        return isdn;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setIsdn(String isdn) {
        this.isdn = isdn;
    }
}
