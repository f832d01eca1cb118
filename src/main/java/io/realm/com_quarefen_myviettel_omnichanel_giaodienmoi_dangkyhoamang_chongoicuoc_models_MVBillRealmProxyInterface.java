package io.realm;


public interface com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_chongoicuoc_models_MVBillRealmProxyInterface {
    public int realmGet$position();
    public void realmSet$position(int value);
    public String realmGet$code();
    public void realmSet$code(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
}
