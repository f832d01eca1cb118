/*
 * Declares accessors for a shop's business-license record, with all seven properties held as
 * Strings.
 */
package io.realm;

public interface com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_GpkdInforShopRealmProxyInterface {
    public String realmGet$area_code();
    public void realmSet$area_code(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * date_founding is a String, so storing it applies no date check.
     */
    public String realmGet$date_founding();
    public void realmSet$date_founding(String value);
    public String realmGet$detail();
    public void realmSet$detail(String value);
    public String realmGet$station();
    public void realmSet$station(String value);
    public String realmGet$id_tin();
    public void realmSet$id_tin(String value);
    public String realmGet$idNo();
    public void realmSet$idNo(String value);
}
