/*
 * Holds one internet package offer: its base, promotion and combo prices, connection fees, codes,
 * descriptions and a list of CdtModel entries. Gson fills the annotated fields from JSON and Realm
 * stores the object. A local checked flag lets list UIs treat it as Checkable, and Serializable
 * lets it be passed whole between components. Three getters turn a null value into 0 or false; the
 * other getters return the stored value, null included.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model;

import android.widget.Checkable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.RealmClass;

import java.io.Serializable;

/**
 * Realm persists every field here, including the UI flag and sort key, because none is marked to
 * be ignored.
 */
@RealmClass
public class InterNetModel extends RealmObject implements Serializable, Checkable {

    @SerializedName("base_price")
    @Expose
    private Integer basePrice;
    @SerializedName("connection_fee")
    @Expose
    private Integer connectionFee;
    @SerializedName("connection_fee_combo")
    @Expose
    private Integer connectionFeeCombo;
    @SerializedName("package_name")
    @Expose
    private String packageName;
    @SerializedName("package_code")
    @Expose
    private String packageCode;
    @SerializedName("desc")
    @Expose
    private String desc;
    @SerializedName("short_desc")
    @Expose
    private String short_desc;

    private String detailDesc;

    @SerializedName("promotion_price")
    @Expose
    private Integer promotionPrice;
    @SerializedName("id_map")
    @Expose
    private String idMap;

    @SerializedName("serviceType")
    @Expose
    private String serviceType;
    @SerializedName("promotion_price_combo")
    @Expose
    private Integer promotionPriceCombo;
    @SerializedName("promotion_code_combo")
    @Expose
    private String promotionCodeCombo;

    @SerializedName("comboable")
    @Expose
    private Boolean comboable;

    /**
     * isChecked is the single selection state; isSelected/setSelected and the Checkable methods
     * all read or write this one field.
     */
    private boolean isChecked;


    @SerializedName("promotion_code")
    @Expose
    private String promotionCode;

    /**
     * cdt is the JSON list, while currentCdt is stored separately; nothing here checks that
     * currentCdt is an element of cdt.
     */
    @SerializedName("cdt")
    @Expose
    private RealmList<CdtModel> cdt;
    private String image;
    private CdtModel currentCdt;

    /**
     * mPriceSort is never derived from the price fields here, so it stays null until setmPriceSort
     * is called.
     */
    private Integer mPriceSort;

    /**
     * Sets the field explicitly, though a boolean already starts false, so a new offer begins
     * unselected.
     */
    public InterNetModel() {
        isChecked = false;
    }

    public Integer getBasePrice() {
        return basePrice;
    }

    public void setBasePrice(Integer basePrice) {
        this.basePrice = basePrice;
    }

    public Integer getConnectionFee() {
        return connectionFee;
    }

    public void setConnectionFee(Integer connectionFee) {
        this.connectionFee = connectionFee;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageCode() {
        return packageCode;
    }

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String mDesc) {
        this.desc = mDesc;
    }

    public String getShort_desc() {
        return short_desc;
    }

    public void setShort_desc(String mShort_desc) {
        this.short_desc = mShort_desc;
    }

    public String getDetailDesc() {
        return detailDesc;
    }

    public void setDetailDesc(String detailDesc) {
        this.detailDesc = detailDesc;
    }

    public Integer getPromotionPrice() {
        // A missing promotion_price reads as 0, so callers can do arithmetic without a null check;
        // the setter still stores null.
        return promotionPrice == null ? 0 : promotionPrice;
    }

    public void setPromotionPrice(Integer promotionPrice) {
        this.promotionPrice = promotionPrice;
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

    public Integer getPromotionPriceCombo() {
        // Same null-to-0 rule as getPromotionPrice, for the combo price. getConnectionFee and
        // getConnectionFeeCombo do not apply it and can return null.
        return promotionPriceCombo == null ? 0 : promotionPriceCombo;
    }

    public void setPromotionPriceCombo(Integer promotionPriceCombo) {
        this.promotionPriceCombo = promotionPriceCombo;
    }

    public String getPromotionCodeCombo() {
        return promotionCodeCombo;
    }

    public void setPromotionCodeCombo(String numberPayment) {
        this.promotionCodeCombo = numberPayment;
    }

    public Boolean getComboable() {
        // Null comboable reads as false, so an offer without the key is treated as not comboable.
        return comboable == null ? false : comboable;
    }

    public void setComboable(Boolean comboable) {
        this.comboable = comboable;
    }

    public String getPromotionCode() {
        return promotionCode;
    }

    public void setPromotionCode(String promoCode) {
        this.promotionCode = promoCode;
    }

    public Integer getConnectionFeeCombo() {
        return connectionFeeCombo;
    }

    public void setConnectionFeeCombo(Integer connectionFeeCombo) {
        this.connectionFeeCombo = connectionFeeCombo;
    }

    public RealmList<CdtModel> getCdt() {
        return cdt;
    }

    public void setCdt(RealmList<CdtModel> cdt) {
        this.cdt = cdt;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public CdtModel getCurrentCdt() {
        return currentCdt;
    }

    public void setCurrentCdt(CdtModel currentCdt) {
        this.currentCdt = currentCdt;
    }

    public void setmPriceSort(Integer priceSort) {
        this.mPriceSort = priceSort;
    }

    public Integer getmPriceSort() {
        return mPriceSort;
    }

    @Override
    public boolean isChecked() {
        return isChecked;
    }

    /**
     * Alias of isChecked for code that uses selected naming; both share one flag, so checking and
     * selecting can never disagree.
     */
    public boolean isSelected() {

        return this.isChecked;

    }

    public void setSelected(boolean selected) {
        isChecked = selected;

    }

    @Override
    public void setChecked(boolean checked) {
        this.isChecked = checked;
    }

    @Override
    public void toggle() {
        // Flips the shared flag; for example, two calls in a row return it to its starting value.
        isChecked = !isChecked;

    }
}
