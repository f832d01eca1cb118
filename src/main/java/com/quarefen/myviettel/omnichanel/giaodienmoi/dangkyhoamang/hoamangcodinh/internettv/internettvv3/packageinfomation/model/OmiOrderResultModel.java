/*
 * Holds an order result that Gson reads from a reply's "data" object, with each field tied to its
 * JSON key by @SerializedName. The getters for description, idType, message and note turn a
 * missing value into an empty string. The others (orderCode, isdn, package_code, title and
 * bpState) return null when the key was absent. amount is a primitive int, so a missing key leaves
 * it at 0.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.packageinfomation.model;

import com.google.gson.annotations.SerializedName;

public class OmiOrderResultModel {
    @SerializedName("amount")
    private int amount;
    @SerializedName("description")
    private String description;
    @SerializedName("note")
    private String note;
    @SerializedName("order_code")
    private String orderCode;
    @SerializedName("bpState")
    private String bpState;
    @SerializedName("message")
    private String message;

    @SerializedName("idType")
    private String idType;

    public int getAmount() {
        return amount;
    }

    public String getBpState() {
        return bpState;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }

    public String getIdType() {
        return idType == null ? "" : idType;
    }

    public String getIsdn() {
        return isdn;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }

    public String getNote() {
        return note == null ? "" : note;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getPackage_code() {
        return package_code;
    }

    public String getTitle() {
        return title;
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

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setPackage_code(String package_code) {
        this.package_code = package_code;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Gson matches fields by annotation, not by where they are declared, so these fields below the
     * methods map like the rest. title is public, so code can also set it directly without going
     * through setTitle.
     */
    @SerializedName("isdn")

    private String isdn;
    @SerializedName("package_code")
    private String package_code;
    @SerializedName("title")
    public String title;

}
