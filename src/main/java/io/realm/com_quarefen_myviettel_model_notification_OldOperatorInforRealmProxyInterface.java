package io.realm;

/**
 * Field accessors of the managed proxy, as the Realm annotation processor declares them for each
 * persisted field of the model.
 */
public interface com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxyInterface {
    String realmGet$idNo();

    void realmSet$idNo(String value);

    int realmGet$serviceType();

    void realmSet$serviceType(int value);

    String realmGet$documentIdType();

    void realmSet$documentIdType(String value);

    String realmGet$idIssueDate();

    void realmSet$idIssueDate(String value);

    String realmGet$idIssuePlace();

    void realmSet$idIssuePlace(String value);

    int realmGet$custType();

    void realmSet$custType(int value);
}
