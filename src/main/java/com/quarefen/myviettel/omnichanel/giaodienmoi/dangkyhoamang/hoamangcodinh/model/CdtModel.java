/*
 * Describes one entry of the CdtCoverModel list: codes, a description, month counts, a product
 * name, fee and prepaid amounts, and a single-or-combo flag. Gson maps each annotated field from
 * its serialized name, and Realm stores the object. Most accessors pass values through unchanged.
 * The two price-after getters turn null into 0L, so callers can do arithmetic on them without
 * checking for null.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.RealmClass;

import java.io.Serializable;

@RealmClass
public class CdtModel extends RealmObject implements Serializable {
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("desc")
    @Expose
    private String desc;
    @SerializedName("month")
    @Expose
    private Integer month;
    @SerializedName("productName")
    @Expose
    private String productName;
    /**
     * Because this is a primitive int, it reads 0 rather than null when the JSON omits
     * singleOrCombo.
     */
    @SerializedName("singleOrCombo")
    @Expose
    private int singleOrCombo;
    @SerializedName("basePrepaidMoney")
    @Expose
    private Integer basePrepaidMoney;
    @SerializedName("deviceFee")
    @Expose
    private Integer deviceFee;
    @SerializedName("connectFee")
    @Expose
    private Integer connectFee;
    @Expose
    @SerializedName("priceAfter")
    private Long priceAfter;
    /**
     * Unlike its neighbours, this field has no SerializedName or Expose annotation, so a Gson
     * instance that requires Expose never fills it from JSON. It then gets a value only from
     * setPriceAfterCombo or from a stored Realm copy.
     */
    private Long priceAfterCombo;
    @SerializedName("displayPromMonth")
    @Expose
    private Integer displayPromMonth;
    @SerializedName("promotionCode")
    @Expose
    private String promotionCode;
    @SerializedName("reasonId")
    @Expose
    private String reasonId;
    @SerializedName("reasonCode")
    @Expose
    private String reasonCode;
    @SerializedName("sumPrepaidMoney")
    @Expose
    private Integer sumPrepaidMoney;
    @SerializedName("prepaidValue")
    @Expose
    private Integer prepaidValue;

    /**
     * Realm and Gson both build instances through this no-argument constructor before they fill
     * the fields.
     */
    public CdtModel() {
    }

    public Integer getBasePrepaidMoney() {
        return basePrepaidMoney;
    }

    public void setBasePrepaidMoney(Integer basePrepaidMoney) {
        this.basePrepaidMoney = basePrepaidMoney;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Integer getConnectFee() {
        return connectFee;
    }

    public void setConnectFee(Integer connectFee) {
        this.connectFee = connectFee;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public Integer getDeviceFee() {
        return deviceFee;
    }

    public void setDeviceFee(Integer deviceFee) {
        this.deviceFee = deviceFee;
    }

    public Integer getDisplayPromMonth() {
        return displayPromMonth;
    }

    public void setDisplayPromMonth(Integer displayPromMonth) {
        this.displayPromMonth = displayPromMonth;
    }

    public Integer getMonth() {
        return month;
    }

    public void setMonth(Integer month) {
        this.month = month;
    }

    /**
     * Returns 0L when priceAfter is null, for example when the key was missing, so the result is
     * never null; passing null to the setter still stores null.
     */
    public Long getPriceAfter() {
        return priceAfter != null ? priceAfter : 0L;
    }

    public void setPriceAfter(Long priceAfter) {
        this.priceAfter = priceAfter;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getPromotionCode() {
        return promotionCode;
    }

    public void setPromotionCode(String promotionCode) {
        this.promotionCode = promotionCode;
    }

    public int getSingleOrCombo() {
        return singleOrCombo;
    }

    public void setSingleOrCombo(int singleOrCombo) {
        this.singleOrCombo = singleOrCombo;
    }

    public String getReasonId() {
        return reasonId;
    }

    public void setReasonId(String reasonId) {
        this.reasonId = reasonId;
    }

    public String getReasonCode() {
        return reasonCode;
    }

    public void setReasonCode(String reasonCode) {
        this.reasonCode = reasonCode;
    }

    /**
     * Follows the same null-to-0L rule as getPriceAfter, which matters here because this field may
     * never be filled from JSON.
     */
    public Long getPriceAfterCombo() {
        return priceAfterCombo == null ? 0L : priceAfterCombo;
    }

    public void setPriceAfterCombo(Long priceAfterCombo) {
        this.priceAfterCombo = priceAfterCombo;
    }

    public Integer getSumPrepaidMoney() {
        return sumPrepaidMoney;
    }

    public void setSumPrepaidMoney(Integer sumPrepaidMoney) {
        this.sumPrepaidMoney = sumPrepaidMoney;
    }

}
