/*
 * Declares the Realm accessors for a customer bank entry: two String fields and a link to a
 * BankModel object, each with a matching getter and setter.
 */
package io.realm;

import com.quarefen.myviettel.model.BankModel;

public interface com_quarefen_myviettel_omnichanel_model_CustomerBankRealmProxyInterface {
    public String realmGet$OrderCode();
    public String realmGet$account();
    public BankModel realmGet$bankModel();
    public void realmSet$OrderCode(String value);
    public void realmSet$account(String value);
    public void realmSet$bankModel(BankModel value);
}
