/*
 * Declares a getter and setter per persisted field, each pair using the same type. The types are
 * nullable String and Integer values, a Boolean comboable, a RealmList of CdtModel in lisCdt and a
 * single CdtModel in cdt.
 */
package io.realm;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.CdtModel;

public interface com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxyInterface {
    /**
     * comboable is a boxed Boolean, so it may be null and unboxing it directly can throw
     * NullPointerException.
     */
    public Boolean realmGet$comboable();
    public void realmSet$comboable(Boolean value);
    public String realmGet$id_map();
    public void realmSet$id_map(String value);
    public String realmGet$package_name();
    public void realmSet$package_name(String value);
    public String realmGet$package_code();
    public void realmSet$package_code(String value);
    public String realmGet$shortDesc();
    public void realmSet$shortDesc(String value);
    public String realmGet$desc();
    public void realmSet$desc(String value);
    /**
     * Price values here are Strings, unlike the Integer connection fees and basePrice, so any
     * arithmetic on them needs parsing first.
     */
    public String realmGet$price();
    public void realmSet$price(String value);
    public String realmGet$promotion_price();
    public void realmSet$promotion_price(String value);
    public String realmGet$promotion_price_combo();
    public void realmSet$promotion_price_combo(String value);
    public Integer realmGet$connection_fee();
    public void realmSet$connection_fee(Integer value);
    public Integer realmGet$connection_fee_combo();
    public void realmSet$connection_fee_combo(Integer value);
    /**
     * lisCdt holds many CdtModel entries, while cdt further down holds one.
     */
    public RealmList<CdtModel> realmGet$lisCdt();
    public void realmSet$lisCdt(RealmList<CdtModel> value);
    public Integer realmGet$basePrice();
    public void realmSet$basePrice(Integer value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$status_code();
    public void realmSet$status_code(String value);
    public CdtModel realmGet$cdt();
    public void realmSet$cdt(CdtModel value);
    public String realmGet$service_type();
    public void realmSet$service_type(String value);
    public String realmGet$promotionCodeCombo();
    public void realmSet$promotionCodeCombo(String value);
    public String realmGet$promotionPrice();
    public void realmSet$promotionPrice(String value);
    public String realmGet$promotion_code();
    public void realmSet$promotion_code(String value);
}
