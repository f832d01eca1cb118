/*
 * Declares the Realm accessors for a shop calendar entry: eight String fields covering shop
 * identity, a date, from/to values and free text. Because from and to are plain Strings, nothing
 * here ties one to the other, so any ordering between them is up to the code that sets them.
 */
package io.realm;

public interface com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxyInterface {
    public String realmGet$date();
    public String realmGet$from();
    public String realmGet$mShipAddr();
    public String realmGet$shopCode();
    public String realmGet$shopId();
    public String realmGet$shopName();
    public String realmGet$text();
    public String realmGet$to();
    public void realmSet$date(String value);
    public void realmSet$from(String value);
    public void realmSet$mShipAddr(String value);
    public void realmSet$shopCode(String value);
    public void realmSet$shopId(String value);
    public void realmSet$shopName(String value);
    public void realmSet$text(String value);
    public void realmSet$to(String value);
}
