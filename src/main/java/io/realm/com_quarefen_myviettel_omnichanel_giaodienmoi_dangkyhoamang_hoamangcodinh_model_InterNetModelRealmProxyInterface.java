/*
 * Declares one getter and one setter per persisted field, each pair using the same type. The types
 * are String, boxed Integer and Boolean that can hold null, a primitive boolean isChecked, a
 * single CdtModel in currentCdt and a RealmList of CdtModel in cdt.
 */
package io.realm;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.CdtModel;

public interface com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxyInterface {
    public String realmGet$idMap();
    public void realmSet$idMap(String value);
    public String realmGet$image();
    public void realmSet$image(String value);
    /**
     * mPriceSort, like the other Integer accessors here, is boxed, so callers must handle null
     * before unboxing it.
     */
    public Integer realmGet$mPriceSort();
    public void realmSet$mPriceSort(Integer value);
    public String realmGet$packageCode();
    public void realmSet$packageCode(String value);
    public String realmGet$packageName();
    public void realmSet$packageName(String value);
    public String realmGet$serviceType();
    public void realmSet$serviceType(String value);
    public String realmGet$detailDesc();
    public void realmSet$detailDesc(String value);
    public String realmGet$desc();
    public void realmSet$desc(String value);
    public String realmGet$short_desc();
    public void realmSet$short_desc(String value);
    public Integer realmGet$connectionFee();
    public void realmSet$connectionFee(Integer value);
    public Integer realmGet$promotionPrice();
    public void realmSet$promotionPrice(Integer value);
    public String realmGet$promotionCode();
    public void realmSet$promotionCode(String value);
    public Boolean realmGet$comboable();
    public void realmSet$comboable(Boolean value);
    public Integer realmGet$connectionFeeCombo();
    public void realmSet$connectionFeeCombo(Integer value);
    public Integer realmGet$promotionPriceCombo();
    public void realmSet$promotionPriceCombo(Integer value);
    public String realmGet$promotionCodeCombo();
    public void realmSet$promotionCodeCombo(String value);
    public CdtModel realmGet$currentCdt();
    public void realmSet$currentCdt(CdtModel value);
    /**
     * isChecked is the only primitive in this interface, so it can never be null and needs no null
     * check.
     */
    public boolean realmGet$isChecked();
    public void realmSet$isChecked(boolean value);
    /**
     * cdt holds many CdtModel entries as a RealmList, while currentCdt above holds a single
     * reference.
     */
    public RealmList<CdtModel> realmGet$cdt();
    public void realmSet$cdt(RealmList<CdtModel> value);
    public Integer realmGet$basePrice();
    public void realmSet$basePrice(Integer value);
}
