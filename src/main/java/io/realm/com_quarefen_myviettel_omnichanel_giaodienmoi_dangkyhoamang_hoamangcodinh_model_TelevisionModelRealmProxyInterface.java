/*
 * Declares accessors for a television package record: descriptive text, package and promotion
 * codes, base, promotion and combo prices, connection fees, and its term options. The term options
 * are held both as a list of CdtModel and as a single currentCdt link beside that list, so the two
 * are separate properties that callers keep in step.
 */
package io.realm;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.CdtModel;

public interface com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxyInterface {
    public String realmGet$image();
    public void realmSet$image(String value);
    public String realmGet$short_desc();
    public void realmSet$short_desc(String value);
    public String realmGet$desc();
    public void realmSet$desc(String value);
    public String realmGet$detailDesc();
    public void realmSet$detailDesc(String value);
    public String realmGet$packageName();
    public void realmSet$packageName(String value);
    public String realmGet$packageCode();
    public void realmSet$packageCode(String value);
    public String realmGet$promotionCode();
    public void realmSet$promotionCode(String value);
    public int realmGet$basePrice();
    public void realmSet$basePrice(int value);
    public int realmGet$promotionPrice();
    public void realmSet$promotionPrice(int value);
    public boolean realmGet$isChecked();
    public void realmSet$isChecked(boolean value);
    public CdtModel realmGet$currentCdt();
    public void realmSet$currentCdt(CdtModel value);
    /**
     * cdt is a RealmList, Realm's collection type for to-many links, so on a managed object its
     * contents reflect the stored data.
     */
    public RealmList<CdtModel> realmGet$cdt();
    public void realmSet$cdt(RealmList<CdtModel> value);
    public String realmGet$serviceType();
    public void realmSet$serviceType(String value);
    /**
     * mPriceSort, comboable, connectionFee and connectionFeeCombo are boxed types and can be null,
     * while basePrice, promotionPrice and promotionPriceCombo are primitive ints that read as zero
     * when unset.
     */
    public Integer realmGet$mPriceSort();
    public void realmSet$mPriceSort(Integer value);
    public Boolean realmGet$comboable();
    public void realmSet$comboable(Boolean value);
    public String realmGet$promotionCodeCombo();
    public void realmSet$promotionCodeCombo(String value);
    public int realmGet$promotionPriceCombo();
    public void realmSet$promotionPriceCombo(int value);
    public Integer realmGet$connectionFeeCombo();
    public void realmSet$connectionFeeCombo(Integer value);
    public Integer realmGet$connectionFee();
    public void realmSet$connectionFee(Integer value);
    public String realmGet$idMap();
    public void realmSet$idMap(String value);
}
