/*
 * Declares the single and combo string accessors that IdMapModelRealmProxy implements and casts
 * objects to.
 */
package io.realm;

public interface com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_IdMapModelRealmProxyInterface {

    public String realmGet$single();
    public void realmSet$single(String value);
    public String realmGet$combo();
    public void realmSet$combo(String value);
}
