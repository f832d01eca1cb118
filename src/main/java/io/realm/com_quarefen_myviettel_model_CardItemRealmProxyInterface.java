package io.realm;


public interface com_quarefen_myviettel_model_CardItemRealmProxyInterface {
    public String realmGet$mSerial();
    public void realmSet$mSerial(String value);
    public String realmGet$mMaTheCao();
    public void realmSet$mMaTheCao(String value);
}
