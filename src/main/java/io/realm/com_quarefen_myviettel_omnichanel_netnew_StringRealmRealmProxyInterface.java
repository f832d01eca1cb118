package io.realm;


public interface com_quarefen_myviettel_omnichanel_netnew_StringRealmRealmProxyInterface {
    public String realmGet$val();
    public void realmSet$val(String value);
}
