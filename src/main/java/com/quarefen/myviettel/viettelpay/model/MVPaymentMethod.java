package com.quarefen.myviettel.viettelpay.model;

import com.google.gson.annotations.SerializedName;

/**
 * One payment method offered for contract payments, read from the settings JSON. type "1" is the
 * ViettelPay gateway, "2" VNPay by card, "3" VNPay by ATM; enable "1" shows it. discount is not in
 * the JSON: the screens set it.
 */
public class MVPaymentMethod {
    @SerializedName("type")
    private String type;

    @SerializedName("name")
    private String name;

    @SerializedName("enable")
    private String enable;

    private String discount;

    public String getDiscount() {
        return discount;
    }

    public String getEnable() {
        return enable;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }
}
