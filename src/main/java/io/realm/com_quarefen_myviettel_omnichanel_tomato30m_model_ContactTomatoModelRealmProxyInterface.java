package io.realm;

/**
 * Field accessors of the managed proxy, as the Realm annotation processor declares them for each
 * persisted field of the model.
 */
public interface com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxyInterface {
    int realmGet$contactID();

    void realmSet$contactID(int value);

    int realmGet$typePhone();

    void realmSet$typePhone(int value);

    String realmGet$firstname();

    void realmSet$firstname(String value);

    String realmGet$lastname();

    void realmSet$lastname(String value);

    String realmGet$name();

    void realmSet$name(String value);

    String realmGet$number();

    void realmSet$number(String value);

    String realmGet$type();

    void realmSet$type(String value);

    int realmGet$status();

    void realmSet$status(int value);

    boolean realmGet$isSelected();

    void realmSet$isSelected(boolean value);

    int realmGet$statusInvite();

    void realmSet$statusInvite(int value);
}
