/*
 * Declares the Realm accessors for a shop record with ten String fields. Each field is read
 * through realmGet$ and written through realmSet$ of the same name, so a managed object's values
 * live in the stored row.
 */
package io.realm;

public interface com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVShopInfoModelRealmProxyInterface {
    public String realmGet$address();
    public String realmGet$district();
    public String realmGet$gps();
    public String realmGet$id();
    /**
     * isApply is typed as String, not boolean, so callers compare text, and any string can be
     * stored here.
     */
    public String realmGet$isApply();
    public String realmGet$name();
    public String realmGet$phone();
    public String realmGet$province();
    public String realmGet$titleCity();
    public String realmGet$ward();
    public void realmSet$address(String value);
    public void realmSet$district(String value);
    public void realmSet$gps(String value);
    public void realmSet$id(String value);
    public void realmSet$isApply(String value);
    public void realmSet$name(String value);
    public void realmSet$phone(String value);
    public void realmSet$province(String value);
    public void realmSet$titleCity(String value);
    public void realmSet$ward(String value);
}
