package io.realm;

/**
 * Field accessors of the managed proxy, as the Realm annotation processor declares them for each
 * persisted field of the model.
 */
public interface com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxyInterface {
    String realmGet$province();

    void realmSet$province(String value);

    String realmGet$provinceName();

    void realmSet$provinceName(String value);

    String realmGet$precinct();

    void realmSet$precinct(String value);

    String realmGet$precinctName();

    void realmSet$precinctName(String value);

    String realmGet$streetBlock();

    void realmSet$streetBlock(String value);

    String realmGet$areaCode();

    void realmSet$areaCode(String value);

    String realmGet$streetName();

    void realmSet$streetName(String value);

    String realmGet$address();

    void realmSet$address(String value);

    String realmGet$fullAddress();

    void realmSet$fullAddress(String value);
}
