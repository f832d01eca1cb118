/*
 * Declares the Realm getter and setter pairs for the station model's six String fields, the object
 * reached through a shipping model's stationInfo link.
 */
package io.realm;

public interface com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxyInterface {
    public String realmGet$precinct();
    public void realmSet$precinct(String value);
    public String realmGet$areaId();
    public void realmSet$areaId(String value);
    public String realmGet$district();
    public void realmSet$district(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$code();
    public void realmSet$code(String value);
    public String realmGet$province();
    public void realmSet$province(String value);
}
