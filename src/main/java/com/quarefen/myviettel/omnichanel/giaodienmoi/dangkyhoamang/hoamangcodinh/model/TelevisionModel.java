/*
 * Holds one television package offer as read from JSON and stored by Realm: connection fees, plain
 * and combo prices, package and promotion codes, descriptions and a list of CdtModel entries.
 * Fields marked @Expose map to server keys, while image, detailDesc, currentCdt, mPriceSort and
 * isChecked are filled in locally through their setters. One isChecked flag backs both the
 * Checkable methods and isSelected/setSelected, so a list UI can select a package through either
 * pair.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model;

import android.widget.Checkable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.RealmClass;

import java.io.Serializable;

@RealmClass
public class TelevisionModel extends RealmObject implements Serializable, Checkable {
    @Expose
    @SerializedName("connection_fee")
    private Integer connectionFee;
    @Expose
    @SerializedName("connection_fee_combo")
    private Integer connectionFeeCombo;
    @Expose
    @SerializedName("package_code")
    private String packageCode;
    @Expose
    @SerializedName("promotion_code")
    private String promotionCode;
    @Expose
    @SerializedName("package_name")
    private String packageName;
    private String image;
    private String detailDesc;
    private CdtModel currentCdt;
    @Expose
    @SerializedName("serviceType")
    private String serviceType;

    public RealmList<CdtModel> getCdt() {
        return cdt;
    }

    public void setCdt(RealmList<CdtModel> cdt) {
        this.cdt = cdt;
    }

    @Expose
    @SerializedName("cdt")
    private RealmList<CdtModel> cdt;
    @Expose
    @SerializedName("desc")
    private String desc;
    @Expose
    @SerializedName("short_desc")
    private String short_desc;
    /**
     * A primitive int, so a missing promotion_price key leaves 0 rather than null; the same holds
     * for basePrice and promotionPriceCombo.
     */
    @Expose
    @SerializedName("promotion_price")
    private int promotionPrice;
    @Expose
    @SerializedName("base_price")
    private int basePrice;
    @Expose
    @SerializedName("comboable")
    private Boolean comboable;
    @Expose
    @SerializedName("promotion_price_combo")
    private int promotionPriceCombo;
    @Expose
    @SerializedName("promotion_code_combo")
    private String promotionCodeCombo;
    @Expose
    @SerializedName("id_map")
    private String idMap;

    /**
     * Not mapped from JSON and stays null until setmPriceSort is called.
     */
    private Integer mPriceSort;

    private boolean isChecked;


    /**
     * Every new package starts unselected, so a freshly parsed list shows nothing checked.
     */
    public TelevisionModel() {
        setChecked(false);
    }

    /**
     * Boxes the primitive field, so the result is never null; an absent base_price reads as 0.
     */
    public Integer getBasePrice() {
        return basePrice;
    }

    /**
     * Unboxing means a null argument throws NullPointerException; setPromotionPrice and
     * setPromotionPriceCombo behave the same way.
     */
    public void setBasePrice(Integer basePrice) {
        this.basePrice = basePrice;
    }

    public void setPromotionPrice(Integer promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    public Boolean getComboable() {
        // A missing or null comboable value is reported as false, so callers can branch on the
        // result without a null check.
        return comboable == null ? false : comboable;
    }

    public void setComboable(Boolean comboable) {
        this.comboable = comboable;
    }

    public Integer getConnectionFeeCombo() {
        return connectionFeeCombo;
    }

    public void setConnectionFeeCombo(Integer connectionFeeCombo) {
        this.connectionFeeCombo = connectionFeeCombo;
    }

    public CdtModel getCurrentCdt() {
        return currentCdt;
    }

    public void setCurrentCdt(CdtModel detailConfig) {
        this.currentCdt = detailConfig;
    }

    public String getDetailDesc() {
        return detailDesc;
    }

    public void setDetailDesc(String detailDesc) {
        this.detailDesc = detailDesc;
    }

    public Integer getPromotionPrice() {
        return promotionPrice;
    }

    public Integer getPromotionPriceCombo() {
        return promotionPriceCombo;
    }

    public void setPromotionPriceCombo(Integer promotionPriceCombo) {
        this.promotionPriceCombo = promotionPriceCombo;
    }

    public String getPromotionCodeCombo() {
        return promotionCodeCombo;
    }

    public void setPromotionCodeCombo(String promotionCodeCombo) {
        this.promotionCodeCombo = promotionCodeCombo;
    }

    public String getIdMap() {
        return idMap;
    }

    public void setIdMap(String idMap) {
        this.idMap = idMap;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public Integer getmPriceSort() {
        return mPriceSort;
    }

    public void setmPriceSort(Integer mPriceSort) {
        this.mPriceSort = mPriceSort;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getShort_desc() {
        return short_desc;
    }

    public void setShort_desc(String short_desc) {
        this.short_desc = short_desc;
    }

    public Integer getConnectionFee() {
        return connectionFee;
    }

    public void setConnectionFee(Integer connectionFee) {
        this.connectionFee = connectionFee;
    }

    public String getPackageCode() {
        return packageCode;
    }

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    public String getPromotionCode() {
        return promotionCode;
    }

    public void setPromotionCode(String promotionCode) {
        this.promotionCode = promotionCode;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    /**
     * Reads the same field as isChecked, so selecting through either API is seen by the other.
     */
    public boolean isSelected() {
        return isChecked;
    }

    public void setSelected(boolean selected) {
        isChecked = selected;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    @Override
    public boolean isChecked() {
        return isChecked;
    }

    @Override
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    @Override
    public void toggle() {
        // Flips the shared flag: an unchecked package becomes checked, and a second toggle clears
        // it again.
        isChecked = !isChecked;
    }

}
