package io.realm;


public interface com_quarefen_myviettel_model_BankModelRealmProxyInterface {
    public String realmGet$mBankName();
    public void realmSet$mBankName(String value);
    public String realmGet$mBankCode();
    public void realmSet$mBankCode(String value);
}
