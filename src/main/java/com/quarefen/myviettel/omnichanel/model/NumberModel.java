package com.quarefen.myviettel.omnichanel.model;

import com.google.gson.annotations.SerializedName;
import com.quarefen.myviettel.omnichanel.model.newShop.SimModel;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;

import io.realm.RealmObject;
import io.realm.com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * A phone number offered for sale or porting, with its prepaid and postpaid prices and, for
 * number porting, its fees. Stored in Realm as part of a draft order. Prices are boxed so that
 * null means "not priced".
 */
public class NumberModel extends RealmObject implements Serializable,
        com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface {

    @SerializedName("isdn")
    private String isdn;
    @SerializedName("prePrice")
    private Long prePrice;
    @SerializedName("posPrice")
    private Long posPrice;
    @SerializedName("unit")
    private String unit;
    @SerializedName("desc")
    private String desc;
    @SerializedName("ownerId")
    private String ownerId;
    @SerializedName("prodOfferId")
    private String prodOfferId;
    @SerializedName("mnpPrice")
    private Long mnpPrice;
    @SerializedName("feePosPre")
    private Long feePosPre;
    @SerializedName("mnpFee")
    private Long mnpFee;
    @SerializedName("mnpType")
    private int mnpType;
    private boolean isSelect;

    public NumberModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public NumberModel(String isdn) {
        this();
        realmSet$isdn(isdn);
    }

    /**
     * Copies a number picked in the shop. Its prices come as strings; one that is empty or not a
     * number is left null.
     */
    public NumberModel(SimModel simModel) {
        this();
        realmSet$isdn(simModel.getIsdn());
        realmSet$prePrice(parsePrice(simModel.getPrePrice()));
        realmSet$posPrice(parsePrice(simModel.getPosPrice()));
        realmSet$ownerId(simModel.getOwnerId());
        realmSet$prodOfferId(simModel.getProdOfferId());
    }

    private static Long parsePrice(String price) {
        try {
            return Long.valueOf(price.trim());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The number in its leading-0 form ("912345678" and "84912345678" give "0912345678"), as the
     * screens show and send it. getIsdnRawFromServer gives it as received.
     */
    public String getIsdn() {
        return NumberUtils.convertVietNamPhoneNumber(realmGet$isdn());
    }

    public String getIsdnRawFromServer() {
        return realmGet$isdn();
    }

    public void setIsdn(String isdn) {
        realmSet$isdn(isdn);
    }

    public Long getPrePrice() {
        return realmGet$prePrice();
    }

    public void setPrePrice(Long prePrice) {
        realmSet$prePrice(prePrice);
    }

    public Long getPosPrice() {
        return realmGet$posPrice();
    }

    public void setPosPrice(Long posPrice) {
        realmSet$posPrice(posPrice);
    }

    public String getUnit() {
        return realmGet$unit();
    }

    public String getDesc() {
        return realmGet$desc();
    }

    public String getOwnerId() {
        return realmGet$ownerId();
    }

    public void setOwnerId(String ownerId) {
        realmSet$ownerId(ownerId);
    }

    public String getProdOfferId() {
        return realmGet$prodOfferId();
    }

    public void setProdOfferId(String prodOfferId) {
        realmSet$prodOfferId(prodOfferId);
    }

    /** Total price of porting the number in. */
    public Long getMnpSumPrice() {
        return realmGet$mnpPrice();
    }

    public void setMnpSumPrice(Long mnpSumPrice) {
        realmSet$mnpPrice(mnpSumPrice);
    }

    /** Fee of switching the ported number from prepaid to postpaid. */
    public Long getMnpFeePosPre() {
        return realmGet$feePosPre();
    }

    public void setMnpFeePosPre(Long mnpFeePosPre) {
        realmSet$feePosPre(mnpFeePosPre);
    }

    public Long getMnpFee() {
        return realmGet$mnpFee();
    }

    public void setMnpFee(Long mnpFee) {
        realmSet$mnpFee(mnpFee);
    }

    /** The order type the number was picked for (a Constant.OrderType value). */
    public int getMnpType() {
        return realmGet$mnpType();
    }

    public void setMnpType(int mnpType) {
        realmSet$mnpType(mnpType);
    }

    public boolean isSelect() {
        return realmGet$isSelect();
    }

    public void setSelect(boolean select) {
        realmSet$isSelect(select);
    }

    @Override
    public String realmGet$isdn() {
        return isdn;
    }

    @Override
    public void realmSet$isdn(String value) {
        this.isdn = value;
    }

    @Override
    public Long realmGet$prePrice() {
        return prePrice;
    }

    @Override
    public void realmSet$prePrice(Long value) {
        this.prePrice = value;
    }

    @Override
    public Long realmGet$posPrice() {
        return posPrice;
    }

    @Override
    public void realmSet$posPrice(Long value) {
        this.posPrice = value;
    }

    @Override
    public String realmGet$unit() {
        return unit;
    }

    @Override
    public void realmSet$unit(String value) {
        this.unit = value;
    }

    @Override
    public String realmGet$desc() {
        return desc;
    }

    @Override
    public void realmSet$desc(String value) {
        this.desc = value;
    }

    @Override
    public String realmGet$ownerId() {
        return ownerId;
    }

    @Override
    public void realmSet$ownerId(String value) {
        this.ownerId = value;
    }

    @Override
    public String realmGet$prodOfferId() {
        return prodOfferId;
    }

    @Override
    public void realmSet$prodOfferId(String value) {
        this.prodOfferId = value;
    }

    @Override
    public Long realmGet$mnpPrice() {
        return mnpPrice;
    }

    @Override
    public void realmSet$mnpPrice(Long value) {
        this.mnpPrice = value;
    }

    @Override
    public Long realmGet$feePosPre() {
        return feePosPre;
    }

    @Override
    public void realmSet$feePosPre(Long value) {
        this.feePosPre = value;
    }

    @Override
    public Long realmGet$mnpFee() {
        return mnpFee;
    }

    @Override
    public void realmSet$mnpFee(Long value) {
        this.mnpFee = value;
    }

    @Override
    public int realmGet$mnpType() {
        return mnpType;
    }

    @Override
    public void realmSet$mnpType(int value) {
        this.mnpType = value;
    }

    @Override
    public boolean realmGet$isSelect() {
        return isSelect;
    }

    @Override
    public void realmSet$isSelect(boolean value) {
        this.isSelect = value;
    }
}
