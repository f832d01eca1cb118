/*
 * Serializable model for one payment method, filled partly from JSON and partly by callers.
 * urlLink, isLinked and selected have no SerializedName and are updated through setters. The type
 * field is read from the JSON key code. Of the five code constants, two are literals and three are
 * assigned by decoder.init when the class loads.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import strings.decoder;

public class PaymentMethod implements Serializable {

    public static final String METHOD_VTPAY = "VTPAY";
    public static final String ZALOPAY = "ZALO";
    // Filled in by decoder.init
    public static final String METHOD_VNPAY = null;
    public static final String MOMO = null;
    public static final String FINTWIN = null;

    @SerializedName("isShow")
    private int isShow;
    @SerializedName("name")
    private String name;
    @SerializedName("image")
    private String image;
    @SerializedName("code")
    private String type;
    /**
     * surcharge comes from the feePercent key and is kept as a string, separate from the fee
     * amount. fee is an Integer, so a missing key leaves it null rather than 0.
     */
    @SerializedName("feePercent")
    private String surcharge;
    @SerializedName("fee")
    private Integer fee;

    @SerializedName("discount")
    private String discount;

    private String urlLink;
    private boolean isLinked;
    /**
     * cardNumber and content start as empty strings, but calling their setters with null can still
     * make them null.
     */
    @SerializedName("cardNumber")
    private String cardNumber = "";
    @SerializedName("content")
    private String content = "";
    @SerializedName("hintText")
    private String hintText;
    @SerializedName("bank_code")
    private String bank_code;
    private boolean selected;

    /**
     * A missing bank code comes back as "", unlike most other getters, which pass null through.
     */
    public String getBank_code() {
        return bank_code == null ? "" : bank_code;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getContent() {
        return content;
    }

    public String getDiscount() {
        return discount;
    }

    public Integer getFee() {
        return fee;
    }

    public String getHintText() {
        return hintText;
    }

    public String getImage() {
        return image;
    }

    public int getIsShow() {
        return 1;
    }

    public String getName() {
        return name;
    }

    public String getSurcharge() {
        return surcharge;
    }

    public String getType() {
        return type;
    }

    public String getUrlLink() {
        return urlLink;
    }

    public String infoDiscount() {
        return "";
    }

    public boolean isLinked() {
        return isLinked;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setBank_code(String bank_code) {
        this.bank_code = bank_code;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setFee(Integer fee) {
        this.fee = fee;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public void setLinked(boolean linked) {
        isLinked = linked;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSurcharge(String surcharge) {
        this.surcharge = surcharge;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrlLink(String urlLink) {
        this.urlLink = urlLink;
    }

    static {
        decoder.init(PaymentMethod.class, 25396, 25398);
    }
}
