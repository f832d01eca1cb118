package io.realm;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.CdtModel;

/**
 * Field accessors of the managed proxy, as the Realm annotation processor declares them for each
 * persisted field of the model.
 */
public interface com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxyInterface {
    Boolean realmGet$comboable();

    void realmSet$comboable(Boolean value);

    String realmGet$prepaidCode();

    void realmSet$prepaidCode(String value);

    String realmGet$prepaidCodeCombo();

    void realmSet$prepaidCodeCombo(String value);

    Double realmGet$promotionPrice();

    void realmSet$promotionPrice(Double value);

    Integer realmGet$promotionPriceCombo();

    void realmSet$promotionPriceCombo(Integer value);

    String realmGet$promotionCode();

    void realmSet$promotionCode(String value);

    String realmGet$promotionCodeCombo();

    void realmSet$promotionCodeCombo(String value);

    RealmList<CdtModel> realmGet$cdt();

    void realmSet$cdt(RealmList<CdtModel> value);
}
