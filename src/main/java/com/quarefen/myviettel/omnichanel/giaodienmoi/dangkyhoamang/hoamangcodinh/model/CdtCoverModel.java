/*
 * Holds one response object that Gson fills and Realm stores. It groups a list of CdtModel entries
 * with single and combo variants of a prepaid code, a promotion code and a promotion price. Gson
 * fills each field by its serialized name and Realm persists the instance. The getters and setters
 * only pass values through, so every boxed field reads as null when its key was absent from the
 * JSON.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.RealmClass;

import java.io.Serializable;

/**
 * Extending RealmObject puts the instance under Realm's management, and Serializable lets it
 * travel through Java serialization; no accessor adds defaults or null checks.
 */
@RealmClass
public class CdtCoverModel extends RealmObject implements Serializable {
    /**
     * The entries sit in a RealmList so Realm can store them as linked CdtModel objects; the field
     * stays null when the JSON has no cdt key.
     */
    @SerializedName("cdt")
    @Expose
    private RealmList<CdtModel> cdt ;

    @SerializedName("comboable")
    @Expose
    private Boolean comboable;
    @SerializedName("prepaidCode")
    @Expose
    private String prepaidCode;
    @SerializedName("prepaidCodeCombo")
    @Expose
    private String prepaidCodeCombo;
    @SerializedName("promotionCode")
    @Expose
    private String promotionCode;
    @SerializedName("promotionCodeCombo")
    @Expose
    private String promotionCodeCombo;
    /**
     * The plain promotion price is a Double, while the combo price below is an Integer, so a
     * caller that compares or adds the two must convert one of them.
     */
    @SerializedName("promotionPrice")
    @Expose
    private Double promotionPrice;
    @SerializedName("promotionPriceCombo")
    @Expose
    private Integer promotionPriceCombo;

    public RealmList<CdtModel> getCdt() {
        return cdt;
    }

    public void setCdt(RealmList<CdtModel> cdt) {
        this.cdt = cdt;
    }

    public Boolean getComboable() {
        return comboable;
    }

    public void setComboable(Boolean comboable) {
        this.comboable = comboable;
    }

    public String getPrepaidCode() {
        return prepaidCode;
    }

    public void setPrepaidCode(String prepaidCode) {
        this.prepaidCode = prepaidCode;
    }

    public String getPrepaidCodeCombo() {
        return prepaidCodeCombo;
    }

    public void setPrepaidCodeCombo(String prepaidCodeCombo) {
        this.prepaidCodeCombo = prepaidCodeCombo;
    }

    public String getPromotionCode() {
        return promotionCode;
    }

    public void setPromotionCode(String promotionCode) {
        this.promotionCode = promotionCode;
    }

    public String getPromotionCodeCombo() {
        return promotionCodeCombo;
    }

    public void setPromotionCodeCombo(String promotionCodeCombo) {
        this.promotionCodeCombo = promotionCodeCombo;
    }

    public Double getPromotionPrice() {
        return promotionPrice;
    }

    public void setPromotionPrice(Double promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    public Integer getPromotionPriceCombo() {
        return promotionPriceCombo;
    }

    public void setPromotionPriceCombo(Integer promotionPriceCombo) {
        this.promotionPriceCombo = promotionPriceCombo;
    }


}
