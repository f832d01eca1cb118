/*
 * Declares accessors for an image upload result, holding url, code, server and type Strings plus a
 * success flag; NsdInfoKHDN links to it through its mockImage property.
 */
package io.realm;

public interface com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_MockImageRealmProxyInterface {
    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$code();
    public void realmSet$code(String value);
    public String realmGet$server();
    public void realmSet$server(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public boolean realmGet$success();
    public void realmSet$success(boolean value);
}
