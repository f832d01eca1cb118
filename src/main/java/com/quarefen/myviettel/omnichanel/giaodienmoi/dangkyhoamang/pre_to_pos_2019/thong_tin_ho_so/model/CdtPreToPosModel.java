/*
 * Offer record that Realm can store and Java can serialize, filled from JSON through Gson field
 * names and extended with two fields, month and isChecked, that carry no @SerializedName, so Gson
 * would match them by field name. Both constructors start isChecked as false, and setChecked
 * changes it. The getters for code, desc, price and shortDesc return an empty string in place of
 * null, while longDesc, unit and month can return null.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

public class CdtPreToPosModel extends RealmObject implements Serializable {
    @SerializedName("code")
    private String code;

    @SerializedName("desc")
    private String desc;

    @SerializedName("price")
    private String price;

    @SerializedName("unit")
    private String unit;

    @SerializedName("longDesc")
    private String longDesc;

    @SerializedName("shortDesc")
    private String shortDesc;

    @SerializedName("promotion_month")
    private int promotionMonth;

    private String month;
    private boolean isChecked;  // flag check xem da select gói chưa

    /**
     * Sets only four fields; unit, shortDesc and month stay null and promotionMonth stays 0 until
     * their setters run.
     */
    public CdtPreToPosModel(String code, String desc, String price, String longDesc) {
        this.isChecked = false;
        this.code = code;
        this.desc = desc;
        this.price = price;
        this.longDesc = longDesc;
    }

    /**
     * Realm model classes need a public no-argument constructor; this one leaves every field but
     * isChecked at its Java default.
     */
    public CdtPreToPosModel() {
        this.isChecked = false;
    }

    public String getCode() {
        return code == null ? "" : code;
    }

    public String getDesc() {
        return desc == null ? "" : desc;
    }

    public String getLongDesc() {
        return longDesc;
    }

    public String getMonth() {
        return month;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    /**
     * Returns 0 when promotion_month was absent from the JSON, since an int cannot hold null.
     */
    public int getPromotionMonth() {
        return promotionMonth;
    }

    public String getShortDesc() {
        return shortDesc == null ? "" : shortDesc;
    }

    public String getUnit() {
        return unit;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setLongDesc(String longDesc) {
        this.longDesc = longDesc;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPromotionMonth(int promotionMonth) {
        this.promotionMonth = promotionMonth;
    }

    public void setShortDesc(String shortDesc) {
        this.shortDesc = shortDesc;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
