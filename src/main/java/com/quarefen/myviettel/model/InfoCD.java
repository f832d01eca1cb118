/*
 * Maps a contract or subscriber record: identifiers, customer and contact data, product, status,
 * price and monthly charge strings, and a list of prepaid promotions from the
 * lstSubPromotionPrepaidDTO key. Each getter returns its field as parsed, except getProductName,
 * which falls back to the product code. Only contractId has a setter; everything else comes from
 * Gson.
 */
package com.quarefen.myviettel.model;

import com.quarefen.myviettel.omnichanel.model.PrepaidPromotionModel;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, so Java serialization of an instance also writes the promotions list and needs its
 * elements to be serializable.
 */
public class InfoCD implements Serializable {

    @SerializedName("block")
    private String block;

    @SerializedName("chargesMonthly")
    private String chargesMonthly;

    @SerializedName("contactMobile")
    private String contactMobile;

    @SerializedName("contractId")
    private String contractId;

    @SerializedName("contractNo")
    private String contractNo;

    @SerializedName("custName")
    private String custName;

    @SerializedName("customLabel")
    private String customLabel;

    @SerializedName("firstConnect")
    private String firstConnect;

    @SerializedName("priceTag")
    private String priceTag;

    @SerializedName("productCode")
    private String productCode;

    @SerializedName("productName")
    private String productName;

    @SerializedName("status")
    private String status;

    @SerializedName("telecomServiceName")
    private String telecomServiceName;

    public String getBlock() {
        return block;
    }

    /**
     * Charges and the price tag are strings, so any arithmetic must parse them first.
     */
    public String getChargesMonthly() {
        return chargesMonthly;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public String getContractId() {
        return contractId;
    }

    public String getContractNo() {
        return contractNo;
    }

    public String getCustName() {
        return custName;
    }

    public String getCustomLabel() {
        return customLabel;
    }

    public String getFirstConnect() {
        return firstConnect;
    }

    public String getPriceTag() {
        return priceTag;
    }

    public String getProductCode() {
        return productCode;
    }

    /**
     * Returns productName when it is non-null and non-empty, otherwise the productCode; for
     * example, name "" with code "P1" gives "P1", and both absent gives null.
     */
    public String getProductName() {
        return productName != null && !productName.isEmpty() ? productName : getProductCode();
    }

    public List<PrepaidPromotionModel> getPromotions() {
        return promotions;
    }

    /**
     * Mapped from lstSubPromotionPrepaidDTO; null when that key is absent.
     */
    @SerializedName("lstSubPromotionPrepaidDTO")
    private List<PrepaidPromotionModel> promotions;

    public String getStatus() {
        return status;
    }

    public String getTelecomServiceName() {
        return telecomServiceName;
    }


    /**
     * The only setter, so contractId can be replaced after parsing while every other field stays
     * as Gson set it.
     */
    public void setContractId(String contractId) {
        this.contractId = contractId;
    }
}
