package io.realm;

/**
 * Field accessors of the managed proxy, as the Realm annotation processor declares them for each
 * persisted field of the model.
 */
public interface com_sellania_myviettelV2_model_ConfigNFCResultRealmProxyInterface {
    int realmGet$isIntegrateNFC();

    void realmSet$isIntegrateNFC(int value);

    int realmGet$isIntroduceNFC();

    void realmSet$isIntroduceNFC(int value);

    String realmGet$linkIntroduceNFC();

    void realmSet$linkIntroduceNFC(String value);

    Integer realmGet$limitScanNFC();

    void realmSet$limitScanNFC(Integer value);
}
