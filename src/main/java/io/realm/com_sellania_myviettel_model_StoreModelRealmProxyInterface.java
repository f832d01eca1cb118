/*
 * Declares eighteen getter and setter pairs, sixteen of type String and two of type int. The same
 * calls read and write either a plain model object or its managed proxy. The two int pairs use a
 * primitive type, so unlike the string pairs they cannot carry null.
 */
package io.realm;

public interface com_sellania_myviettel_model_StoreModelRealmProxyInterface {
    public String realmGet$mShopCode();
    public void realmSet$mShopCode(String value);
    public String realmGet$store_id();
    public void realmSet$store_id(String value);
    public int realmGet$mNumberOfCustsServing();
    public void realmSet$mNumberOfCustsServing(int value);
    public int realmGet$mApproximateTimeToWait();
    public void realmSet$mApproximateTimeToWait(int value);
    public String realmGet$store_name();
    public void realmSet$store_name(String value);
    public String realmGet$store_address();
    public void realmSet$store_address(String value);
    public String realmGet$store_phone();
    public void realmSet$store_phone(String value);
    public String realmGet$contactPhone();
    public void realmSet$contactPhone(String value);
    /**
     * Coordinates and distances, in both the lat/lng and the store_ forms, are strings, so any
     * numeric use has to parse them first.
     */
    public String realmGet$lat();
    public void realmSet$lat(String value);
    public String realmGet$lng();
    public void realmSet$lng(String value);
    public String realmGet$distance();
    public void realmSet$distance(String value);
    public String realmGet$distance_unit();
    public void realmSet$distance_unit(String value);
    public String realmGet$openTime();
    public void realmSet$openTime(String value);
    public String realmGet$rate();
    public void realmSet$rate(String value);
    public String realmGet$store_lat();
    public void realmSet$store_lat(String value);
    public String realmGet$store_lon();
    public void realmSet$store_lon(String value);
    public String realmGet$store_distance();
    public void realmSet$store_distance(String value);
    public String realmGet$store_timeopen();
    public void realmSet$store_timeopen(String value);
}
