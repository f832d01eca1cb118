package io.realm;

/**
 * Field accessors of the managed proxy, as the Realm annotation processor declares them for each
 * persisted field of the model.
 */
public interface com_quarefen_myviettel_model_ChagePrepaidRealmProxyInterface {
    String realmGet$acc();

    void realmSet$acc(String value);

    String realmGet$prepaidCode();

    void realmSet$prepaidCode(String value);

    String realmGet$promotionCode();

    void realmSet$promotionCode(String value);

    String realmGet$title();

    void realmSet$title(String value);

    String realmGet$amountTotal();

    void realmSet$amountTotal(String value);

    String realmGet$amount();

    void realmSet$amount(String value);

    String realmGet$startMonth();

    void realmSet$startMonth(String value);

    String realmGet$endMonth();

    void realmSet$endMonth(String value);

    String realmGet$totalMonth();

    void realmSet$totalMonth(String value);

    String realmGet$promId();

    void realmSet$promId(String value);

    String realmGet$desc();

    void realmSet$desc(String value);

    boolean realmGet$isSelected();

    void realmSet$isSelected(boolean value);

    int realmGet$setupFee();

    void realmSet$setupFee(int value);
}
