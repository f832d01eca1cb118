package io.realm;


public interface com_quarefen_myviettel_model_WifiInfoRealmProxyInterface {
    public String realmGet$serial();
    public void realmSet$serial(String value);
    public String realmGet$model();
    public void realmSet$model(String value);
    public String realmGet$ipModem();
    public void realmSet$ipModem(String value);
    public String realmGet$manufacturer();
    public void realmSet$manufacturer(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$config();
    public void realmSet$config(String value);
    public RealmList<com.quarefen.myviettel.model.NetWorkWifiInfo> realmGet$listNetwork();
    public void realmSet$listNetwork(RealmList<com.quarefen.myviettel.model.NetWorkWifiInfo> value);
}
