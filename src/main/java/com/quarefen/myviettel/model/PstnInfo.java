/*
 * Holds sixteen string fields that Gson parses from JSON and that Realm can store. Each public
 * accessor goes through its realmGet$/realmSet$ method, so a managed proxy can redirect it to the
 * database; the base implementations below only read and write the fields. No getter substitutes a
 * default, so a key missing from the JSON reads back as null. Serializable so an unmanaged
 * instance can also travel as a plain Java object.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_quarefen_myviettel_model_PstnInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class PstnInfo extends RealmObject implements Serializable, com_quarefen_myviettel_model_PstnInfoRealmProxyInterface {

    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("desc")
    private String desc;
    @Expose
    @SerializedName("prePaidId")
    private String prePaidId;
    @Expose
    @SerializedName("prePaidCode")
    private String prePaidCode;
    @Expose
    @SerializedName("fromCd")
    private String fromCd;
    @Expose
    @SerializedName("toCd")
    private String toCd;
    /**
     * The month values, like all the others, are kept as raw strings; nothing here parses or
     * compares them.
     */
    @Expose
    @SerializedName("startMonth")
    private String startMonth;
    @Expose
    @SerializedName("endMonth")
    private String endMonth;
    @Expose
    @SerializedName("type_name")
    private String typeName;
    @Expose
    @SerializedName("code")
    private String code;
    /**
     * The Java name promotion differs from the JSON key promotionCode; getPromotion and
     * setPromotion follow the field name.
     */
    @Expose
    @SerializedName("promotionCode")
    private String promotion;
    /**
     * The key is spelled "amout" and must match the JSON exactly; changing the annotation value
     * would stop this field being filled.
     */
    @Expose
    @SerializedName("amout")
    private String amout;
    @Expose
    @SerializedName("dateCd")
    private String dateCd;
    /**
     * This key, product_name, is separate from the product_code alternate below, so a name and a
     * code can both be present.
     */
    @Expose
    @SerializedName("product_name")
    private String product_name;
    /**
     * Gson reads either totalAmount or amountTotal into this field, and when writing it always
     * uses totalAmount.
     */
    @Expose
    @SerializedName(value = "totalAmount", alternate = {"amountTotal"})
    private String totalAmount;
    /**
     * Reads productCode or product_code into the same field. A JSON object carrying both keys ends
     * with the value from the one Gson meets last.
     */
    @Expose
    @SerializedName(value = "productCode", alternate = {"product_code"})
    private String productCode;

    public PstnInfo() {
        // Realm proxies need their object context before any field access
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Each getter returns the raw value from realmGet$, so callers must handle null themselves.
     */
    public String getAmout() {
        return realmGet$amout();
    }

    /**
     * code, desc, title, typeName, productCode and product_name have getters but no public setter.
     * Apart from deserialization, they change only through the public realmSet$ methods below.
     */
    public String getCode() {
        return realmGet$code();
    }

    public String getDateCd() {
        return realmGet$dateCd();
    }

    public String getDesc() {
        return realmGet$desc();
    }

    public String getEndMonth() {
        return realmGet$endMonth();
    }

    public String getFromCd() {
        return realmGet$fromCd();
    }

    public String getPrePaidCode() {
        return realmGet$prePaidCode();
    }

    public String getPrePaidId() {
        return realmGet$prePaidId();
    }

    public String getProductCode() {
        return realmGet$productCode();
    }

    public String getProduct_name() {
        return realmGet$product_name();
    }

    public String getPromotion() {
        return realmGet$promotion();
    }

    public String getStartMonth() {
        return realmGet$startMonth();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public String getToCd() {
        return realmGet$toCd();
    }

    /**
     * Returns whichever of the two accepted keys supplied the value; the caller cannot tell which
     * one it was.
     */
    public String getTotalAmount() {
        return realmGet$totalAmount();
    }

    public String getTypeName() {
        return realmGet$typeName();
    }

    /**
     * Stores the string as given, with no check or trimming; the other setters work the same way.
     */
    public void setAmout(String amout) {
        realmSet$amout(amout);
    }

    public void setDateCd(String dateCd) {
        realmSet$dateCd(dateCd);
    }

    public void setEndMonth(String endMonth) {
        realmSet$endMonth(endMonth);
    }

    public void setFromCd(String fromCd) {
        realmSet$fromCd(fromCd);
    }

    public void setPrePaidCode(String prePaidCode) {
        realmSet$prePaidCode(prePaidCode);
    }

    public void setPrePaidId(String prePaidId) {
        realmSet$prePaidId(prePaidId);
    }

    public void setPromotion(String promotion) {
        realmSet$promotion(promotion);
    }

    public void setStartMonth(String startMonth) {
        realmSet$startMonth(startMonth);
    }

    public void setToCd(String toCd) {
        realmSet$toCd(toCd);
    }

    public void setTotalAmount(String totalAmount) {
        realmSet$totalAmount(totalAmount);
    }

    /**
     * Plain field reads for an unmanaged instance. A managed proxy overrides each of them to read
     * from the database instead.
     */
    @Override
    public String realmGet$amout() {
        return amout;
    }

    @Override
    public String realmGet$code() {
        return code;
    }

    @Override
    public String realmGet$dateCd() {
        return dateCd;
    }

    @Override
    public String realmGet$desc() {
        return desc;
    }

    @Override
    public String realmGet$endMonth() {
        return endMonth;
    }

    @Override
    public String realmGet$fromCd() {
        return fromCd;
    }

    @Override
    public String realmGet$prePaidCode() {
        return prePaidCode;
    }

    @Override
    public String realmGet$prePaidId() {
        return prePaidId;
    }

    @Override
    public String realmGet$productCode() {
        return productCode;
    }

    @Override
    public String realmGet$product_name() {
        return product_name;
    }

    @Override
    public String realmGet$promotion() {
        return promotion;
    }

    @Override
    public String realmGet$startMonth() {
        return startMonth;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$toCd() {
        return toCd;
    }

    @Override
    public String realmGet$totalAmount() {
        return totalAmount;
    }

    @Override
    public String realmGet$typeName() {
        return typeName;
    }

    /**
     * These are public because they come from the proxy interface, so any caller can use them to
     * set the fields that have no regular setter.
     */
    @Override
    public void realmSet$amout(String amout) {
        this.amout = amout;
    }

    @Override
    public void realmSet$code(String code) {
        this.code = code;
    }

    @Override
    public void realmSet$dateCd(String dateCd) {
        this.dateCd = dateCd;
    }

    @Override
    public void realmSet$desc(String desc) {
        this.desc = desc;
    }

    @Override
    public void realmSet$endMonth(String endMonth) {
        this.endMonth = endMonth;
    }

    @Override
    public void realmSet$fromCd(String fromCd) {
        this.fromCd = fromCd;
    }

    @Override
    public void realmSet$prePaidCode(String prePaidCode) {
        this.prePaidCode = prePaidCode;
    }

    @Override
    public void realmSet$prePaidId(String prePaidId) {
        this.prePaidId = prePaidId;
    }

    @Override
    public void realmSet$productCode(String productCode) {
        this.productCode = productCode;
    }

    @Override
    public void realmSet$product_name(String product_name) {
        this.product_name = product_name;
    }

    @Override
    public void realmSet$promotion(String promotion) {
        this.promotion = promotion;
    }

    @Override
    public void realmSet$startMonth(String startMonth) {
        this.startMonth = startMonth;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$toCd(String toCd) {
        this.toCd = toCd;
    }

    @Override
    public void realmSet$totalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    @Override
    public void realmSet$typeName(String typeName) {
        this.typeName = typeName;
    }

}
