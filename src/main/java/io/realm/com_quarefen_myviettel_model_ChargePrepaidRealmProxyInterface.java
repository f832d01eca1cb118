package io.realm;

/**
 * Field accessors of the managed proxy, as the Realm annotation processor declares them for each
 * persisted field of the model.
 */
public interface com_quarefen_myviettel_model_ChargePrepaidRealmProxyInterface {
    String realmGet$mAccount();

    String realmGet$mPrepaidCode();

    String realmGet$mPromotionCode();

    String realmGet$mTitle();

    long realmGet$mAmountTotal();

    long realmGet$mAmount();

    int realmGet$mStartMonth();

    int realmGet$mEndMonth();

    int realmGet$mTotalMonth();

    String realmGet$mPromId();

    String realmGet$mDescription();

    void realmSet$mAccount(String value);

    void realmSet$mPrepaidCode(String value);

    void realmSet$mPromotionCode(String value);

    void realmSet$mTitle(String value);

    void realmSet$mAmountTotal(long value);

    void realmSet$mAmount(long value);

    void realmSet$mStartMonth(int value);

    void realmSet$mEndMonth(int value);

    void realmSet$mTotalMonth(int value);

    void realmSet$mPromId(String value);

    void realmSet$mDescription(String value);
}
