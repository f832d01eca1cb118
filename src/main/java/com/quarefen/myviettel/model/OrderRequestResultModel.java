/*
 * Holds the result of an order request as parsed from JSON, with each field bound to a key through
 * @SerializedName. Being Serializable, the whole object can be passed between components. Several
 * getters replace a missing value with a fallback so callers can skip null checks. The other
 * getters return whatever was parsed, including null.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderRequestResultModel implements Serializable {

    @SerializedName("title")
    public String title;
    @SerializedName("amount")
    private int amount;
    @SerializedName("bpState")
    private String bpState;
    @SerializedName("description")
    private String description;
    @SerializedName("idType")
    private String idType;
    @SerializedName("isdn")
    private String isdn;
    @SerializedName("limitUpdateCustomer")
    private String limitUpdateCustomer;
    @SerializedName("message")
    private String message;
    @SerializedName("needCheckCust")
    private Boolean needCheckCust;
    @SerializedName("note")
    private String note;
    @SerializedName("numberCurrent")
    private String numberCurrent;
    @SerializedName("order_code")
    private String orderCode;
    @SerializedName("package_code")
    private String package_code;

    public int getAmount() {
        return amount;
    }

    public String getBpState() {
        return bpState;
    }

    public String getDescription() {
        // Null becomes "" here and in getIdType, getMessage and getNote, so string operations on
        // the result need no null guard.
        return description == null ? "" : description;
    }

    public String getIdType() {
        return idType == null ? "" : idType;
    }

    public String getIsdn() {
        // isdn, bpState, orderCode, package_code and title have no fallback and may come back
        // null.
        return isdn;
    }

    public String getLimitUpdateCustomer() {
        // Null becomes the string "-1" here and in getNumberCurrent, not "". Code that reads
        // either value must expect "-1" when the key was absent.
        return limitUpdateCustomer == null ? "-1" : limitUpdateCustomer;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }

    public Boolean getNeedCheckCust() {
        return needCheckCust;
    }

    public String getNote() {
        return note == null ? "" : note;
    }

    public String getNumberCurrent() {
        return numberCurrent == null ? "-1" : numberCurrent;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setBpState(String bpState) {
        this.bpState = bpState;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public void setIsdn(String isdn) {
        this.isdn = isdn;
    }

    public void setLimitUpdateCustomer(String limitUpdateCustomer) {
        this.limitUpdateCustomer = limitUpdateCustomer;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNeedCheckCust(Boolean needCheckCust) {
        this.needCheckCust = needCheckCust;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setNumberCurrent(String numberCurrent) {
        this.numberCurrent = numberCurrent;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getPackage_code() {
        return package_code;
    }

    public void setPackage_code(String package_code) {
        this.package_code = package_code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
