/*
 * Accessor pairs for code, id and expireAt, letting helpers treat managed and unmanaged objects
 * alike.
 */
package io.realm;

public interface com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVCodeModelRealmProxyInterface {
    public String realmGet$code();
    public void realmSet$code(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$expireAt();
    public void realmSet$expireAt(String value);
}
