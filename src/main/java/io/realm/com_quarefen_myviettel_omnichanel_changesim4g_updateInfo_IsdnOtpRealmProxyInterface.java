package io.realm;


public interface com_quarefen_myviettel_omnichanel_changesim4g_updateInfo_IsdnOtpRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$isdn();
    public void realmSet$isdn(String value);
}
