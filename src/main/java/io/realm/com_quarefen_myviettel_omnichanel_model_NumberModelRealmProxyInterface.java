/*
 * Declares the Realm accessors for a number listing. The price and fee fields use boxed Long, so
 * each can be null as well as a number. mnpType and isSelect are primitives that always hold a
 * value.
 */
package io.realm;

public interface com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxyInterface {
    public String realmGet$desc();
    /**
     * Unboxing a null Long from these getters into a long throws NullPointerException, so check
     * for null before doing arithmetic.
     */
    public Long realmGet$feePosPre();
    public boolean realmGet$isSelect();
    public String realmGet$isdn();
    public Long realmGet$mnpFee();
    public Long realmGet$mnpPrice();
    public int realmGet$mnpType();
    public String realmGet$ownerId();
    public Long realmGet$posPrice();
    public Long realmGet$prePrice();
    public String realmGet$prodOfferId();
    public String realmGet$unit();
    public void realmSet$desc(String value);
    public void realmSet$feePosPre(Long value);
    public void realmSet$isSelect(boolean value);
    public void realmSet$isdn(String value);
    public void realmSet$mnpFee(Long value);
    public void realmSet$mnpPrice(Long value);
    public void realmSet$mnpType(int value);
    public void realmSet$ownerId(String value);
    public void realmSet$posPrice(Long value);
    public void realmSet$prePrice(Long value);
    public void realmSet$prodOfferId(String value);
    public void realmSet$unit(String value);
}
