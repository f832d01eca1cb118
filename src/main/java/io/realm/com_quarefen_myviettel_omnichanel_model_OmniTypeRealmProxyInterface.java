package io.realm;

/**
 * Field accessors of the managed proxy, as the Realm annotation processor declares them for each
 * persisted field of the model.
 */
public interface com_quarefen_myviettel_omnichanel_model_OmniTypeRealmProxyInterface {
    String realmGet$mId();

    void realmSet$mId(String value);

    String realmGet$mTitle();

    void realmSet$mTitle(String value);
}
