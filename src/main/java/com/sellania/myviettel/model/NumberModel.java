/*
 * Pairs a number with its price, both as strings, with the JSON key "number" stored in isdn.
 */
package com.sellania.myviettel.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NumberModel implements Serializable {
    @SerializedName("number")
    private String isdn;
    @SerializedName("price")
    private String price;

    public String getIsdn() {
        return isdn;
    }

    public String getPrice() {
        return price;
    }

    public void setIsdn(String isdn) {
        this.isdn = isdn;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
