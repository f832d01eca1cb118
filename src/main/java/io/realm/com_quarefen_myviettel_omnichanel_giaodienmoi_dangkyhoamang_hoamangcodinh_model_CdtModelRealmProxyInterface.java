package io.realm;

/**
 * Field accessors of the managed proxy, as the Realm annotation processor declares them for each
 * persisted field of the model.
 */
public interface com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxyInterface {
    String realmGet$desc();

    void realmSet$desc(String value);

    Integer realmGet$month();

    void realmSet$month(Integer value);

    String realmGet$code();

    void realmSet$code(String value);

    Integer realmGet$prepaidValue();

    void realmSet$prepaidValue(Integer value);

    Long realmGet$priceAfter();

    void realmSet$priceAfter(Long value);

    int realmGet$singleOrCombo();

    void realmSet$singleOrCombo(int value);

    Integer realmGet$deviceFee();

    void realmSet$deviceFee(Integer value);

    Long realmGet$priceAfterCombo();

    void realmSet$priceAfterCombo(Long value);

    Integer realmGet$displayPromMonth();

    void realmSet$displayPromMonth(Integer value);

    String realmGet$productName();

    void realmSet$productName(String value);

    Integer realmGet$sumPrepaidMoney();

    void realmSet$sumPrepaidMoney(Integer value);

    Integer realmGet$basePrepaidMoney();

    void realmSet$basePrepaidMoney(Integer value);

    Integer realmGet$connectFee();

    void realmSet$connectFee(Integer value);

    String realmGet$promotionCode();

    void realmSet$promotionCode(String value);

    String realmGet$reasonId();

    void realmSet$reasonId(String value);

    String realmGet$reasonCode();

    void realmSet$reasonCode(String value);
}
