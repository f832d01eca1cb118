/*
 * Holds the order details that come back under the reply's data key: fee, name, order code,
 * payment type, prepaid months, setup fee and title. Gson reads each field from the JSON key named
 * in its annotation. Every value stays a string, so callers parse any numbers themselves, and
 * getSetupFee is the only getter with logic.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.customerinfo.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RegisterFtthModel implements Serializable {
    @SerializedName("fee")
    private String fee;
    @SerializedName("name")
    private String name;
    @SerializedName("orderCode")
    private String orderCode;
    @SerializedName("paymentType")
    private String paymentType;
    @SerializedName("prepaidMonth")
    private String prepaidMonth;
    @SerializedName("setupFee")
    private String setupFee;
    @SerializedName("title")
    private String title;

    public String getFee() {
        return fee;
    }

    public String getName() {
        return name;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getPrepaidMonth() {
        return prepaidMonth;
    }

    /**
     * A missing setup fee reads as zero, not null. JSON with no setupFee key, or with setupFee "",
     * gives "0", while "150000" comes back unchanged. The setter stores the raw value, so the
     * field itself can still be null.
     */
    public String getSetupFee() {
        if (setupFee == null || setupFee.isEmpty()) {
            return "0";
        }
        return setupFee;
    }

    public String getTitle() {
        return title;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setPrepaidMonth(String prepaidMonth) {
        this.prepaidMonth = prepaidMonth;
    }

    public void setSetupFee(String setupFee) {
        this.setupFee = setupFee;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
