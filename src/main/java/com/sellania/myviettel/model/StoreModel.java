/*
 * Holds one store record that Gson fills from JSON and Realm can persist. SerializedName
 * alternates let one class read two payload shapes, for example "store_id" or "shopId".
 * Coordinates, phone, distance and opening time each come in two separate fields, such as lat/lng
 * beside store_lat/store_lon. Public getters and setters never touch fields directly; they go
 * through the realmGet$/realmSet$ pairs, which on an unmanaged object just read and write the
 * fields and which Realm's generated proxy subclass overrides to use the database. The constructor
 * seeds several text fields with empty strings, and getLat/getLng turn the raw coordinate text
 * into doubles.
 */
package com.sellania.myviettel.model;

import android.location.Location;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.com_sellania_myviettel_model_StoreModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

import strings.Decoder;

public class StoreModel extends RealmObject implements Serializable,
        com_sellania_myviettel_model_StoreModelRealmProxyInterface {
    /**
     * The version id is fixed at 0, so Java serialization keeps reading stored copies while the
     * field layout stays compatible.
     */
    private static final long serialVersionUID = 0L;

    static {
        // A static initializer runs once, when the class is first loaded and before any instance
        // exists.
        Decoder.init(StoreModel.class, 40704, 40704);
    }

    /**
     * Either the "store_id" or the "shopId" key fills this field, so both payload shapes land in
     * one place; store_name and store_address below follow the same pattern.
     */
    @SerializedName(value = "store_id", alternate = "shopId")
    private String store_id;
    @SerializedName(value = "store_name", alternate = "shopFullName")
    private String store_name;
    /**
     * lat and lng have no SerializedName, so Gson matches the JSON keys "lat" and "lng" by field
     * name; these are the texts that getLat and getLng parse.
     */
    private String lat;
    private String lng;
    @SerializedName(value = "store_address", alternate = "address")
    private String store_address;
    @SerializedName("contactPhone")
    private String contactPhone;
    @SerializedName("distance")
    private String distance;
    @SerializedName("distance_unit")
    private String distance_unit;
    @SerializedName("openTime")
    private String openTime;
    /**
     * Gson reads the key "shopCode", with "store_code" also accepted; the m prefix belongs only to
     * the Java field name.
     */
    @SerializedName(value = "shopCode", alternate = "store_code")
    private String mShopCode;
    /**
     * The two numeric fields are Java ints, so a missing key leaves them at 0.
     */
    @SerializedName("approximateTimeToWait")
    private int mApproximateTimeToWait;
    @SerializedName("numberOfCustsServing")
    private int mNumberOfCustsServing;
    @SerializedName("rate")
    private String rate;

    /**
     * This second set of coordinates is kept as raw text and returned unparsed by
     * getStore_lat/getStore_lon, separate from lat/lng.
     */
    @SerializedName("store_lat")
    private String store_lat;
    @SerializedName("store_lon")
    private String store_lon;
    @SerializedName("store_phone")
    private String store_phone;
    @SerializedName("store_distance")
    private String store_distance;
    @SerializedName("store_timeopen")
    private String store_timeopen;
    @Ignore
    private Location currenLocation;

    public StoreModel() {
        // A managed object is an instance of Realm's proxy subclass, and it must receive its Realm
        // context before the setters below run, because on a proxy those setters write through
        // that context.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // These nine text fields start as "" instead of null; lat, lng, contactPhone, distance,
        // openTime, mShopCode and rate are not set here and stay null until assigned.
        realmSet$store_id("");
        realmSet$store_name("");
        realmSet$store_lat("");
        realmSet$store_address("");
        realmSet$store_lon("");
        realmSet$store_phone("");
        realmSet$store_distance("");
        realmSet$store_timeopen("");
        realmSet$distance_unit("");
    }

    public String getContactPhone() {
        // Each getter reads through realmGet$ rather than the field, so a managed proxy can serve
        // the value from the database.
        return realmGet$contactPhone();
    }

    public Location getCurrenLocation() {
        return currenLocation;
    }

    public String getDistance() {
        return realmGet$distance();
    }

    public String getDistance_unit() {
        return realmGet$distance_unit();
    }

    public double getLat() {
        // Null or empty text gives 0 instead of an exception; any other text goes to
        // Double.parseDouble, so "21.03" returns 21.03 and non-numeric text throws
        // NumberFormatException.
        if (realmGet$lat() == null || realmGet$lat().isEmpty()) return 0;
        return Double.parseDouble(realmGet$lat());
    }

    public double getLng() {
        // getLng uses the same rule as getLat: null or "" gives 0, and any other text is parsed.
        if (realmGet$lng() == null || realmGet$lng().isEmpty()) return 0;
        return Double.parseDouble(realmGet$lng());
    }

    public String getOpenTime() {
        return realmGet$openTime();
    }

    public String getRate() {
        return realmGet$rate();
    }

    public String getStore_address() {
        return realmGet$store_address();
    }

    public String getStore_distance() {
        return realmGet$store_distance();
    }

    public String getStore_id() {
        return realmGet$store_id();
    }

    public String getStore_lat() {
        return realmGet$store_lat();
    }

    public String getStore_lon() {
        return realmGet$store_lon();
    }

    public String getStore_name() {
        return realmGet$store_name();
    }

    public String getStore_phone() {
        return realmGet$store_phone();
    }

    public String getStore_timeopen() {
        return realmGet$store_timeopen();
    }

    public int getmApproximateTimeToWait() {
        return realmGet$mApproximateTimeToWait();
    }

    public int getmNumberOfCustsServing() {
        return realmGet$mNumberOfCustsServing();
    }

    public String getmShopCode() {
        return realmGet$mShopCode();
    }

    public void setContactPhone(String contactPhone) {
        // Each setter writes through realmSet$, so on a managed proxy the value goes to the
        // database rather than only to this field.
        realmSet$contactPhone(contactPhone);
    }

    public void setCurrenLocation(Location currenLocation) {
        // This is a plain field write, because the @Ignore field has no realmSet$ method.
        this.currenLocation = currenLocation;
    }

    public void setDistance(String distance) {
        realmSet$distance(distance);
    }

    public void setOpenTime(String openTime) {
        realmSet$openTime(openTime);
    }

    public void setRate(String rate) {
        realmSet$rate(rate);
    }

    public void setStore_address(String store_address) {
        realmSet$store_address(store_address);
    }

    public void setStore_distance(String store_distance) {
        realmSet$store_distance(store_distance);
    }

    public void setStore_id(String store_id) {
        realmSet$store_id(store_id);
    }

    public void setStore_lat(String store_lat) {
        realmSet$store_lat(store_lat);
    }

    public void setStore_lon(String store_lon) {
        realmSet$store_lon(store_lon);
    }

    public void setStore_name(String store_name) {
        realmSet$store_name(store_name);
    }

    public void setStore_phone(String store_phone) {
        realmSet$store_phone(store_phone);
    }

    public void setStore_timeopen(String store_timeopen) {
        realmSet$store_timeopen(store_timeopen);
    }

    public void setmApproximateTimeToWait(int mApproximateTimeToWait) {
        realmSet$mApproximateTimeToWait(mApproximateTimeToWait);
    }

    public void setmNumberOfCustsServing(int mNumberOfCustsServing) {
        realmSet$mNumberOfCustsServing(mNumberOfCustsServing);
    }

    public void setmShopCode(String mShopCode) {
        realmSet$mShopCode(mShopCode);
    }

    /**
     * These realmGet$ bodies implement the proxy interface for unmanaged objects by returning the
     * fields directly; Realm's generated subclass overrides them for managed objects.
     */
    @Override
    public String realmGet$contactPhone() {
        return contactPhone;
    }

    @Override
    public String realmGet$distance() {
        return distance;
    }

    @Override
    public String realmGet$distance_unit() {
        return distance_unit;
    }

    @Override
    public String realmGet$lat() {
        return lat;
    }

    @Override
    public String realmGet$lng() {
        return lng;
    }

    @Override
    public int realmGet$mApproximateTimeToWait() {
        return mApproximateTimeToWait;
    }

    @Override
    public int realmGet$mNumberOfCustsServing() {
        return mNumberOfCustsServing;
    }

    @Override
    public String realmGet$mShopCode() {
        return mShopCode;
    }

    @Override
    public String realmGet$openTime() {
        return openTime;
    }

    @Override
    public String realmGet$rate() {
        return rate;
    }

    @Override
    public String realmGet$store_address() {
        return store_address;
    }

    @Override
    public String realmGet$store_distance() {
        return store_distance;
    }

    @Override
    public String realmGet$store_id() {
        return store_id;
    }

    @Override
    public String realmGet$store_lat() {
        return store_lat;
    }

    @Override
    public String realmGet$store_lon() {
        return store_lon;
    }

    @Override
    public String realmGet$store_name() {
        return store_name;
    }

    @Override
    public String realmGet$store_phone() {
        return store_phone;
    }

    @Override
    public String realmGet$store_timeopen() {
        return store_timeopen;
    }

    /**
     * The realmSet$ bodies likewise assign the fields directly on an unmanaged object; they
     * perform no null or format checks.
     */
    @Override
    public void realmSet$contactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    @Override
    public void realmSet$distance(String distance) {
        this.distance = distance;
    }

    @Override
    public void realmSet$distance_unit(String distance_unit) {
        this.distance_unit = distance_unit;
    }

    @Override
    public void realmSet$lat(String lat) {
        this.lat = lat;
    }

    @Override
    public void realmSet$lng(String lng) {
        this.lng = lng;
    }

    @Override
    public void realmSet$mApproximateTimeToWait(int mApproximateTimeToWait) {
        this.mApproximateTimeToWait = mApproximateTimeToWait;
    }

    @Override
    public void realmSet$mNumberOfCustsServing(int mNumberOfCustsServing) {
        this.mNumberOfCustsServing = mNumberOfCustsServing;
    }

    @Override
    public void realmSet$mShopCode(String mShopCode) {
        this.mShopCode = mShopCode;
    }

    @Override
    public void realmSet$openTime(String openTime) {
        this.openTime = openTime;
    }

    @Override
    public void realmSet$rate(String rate) {
        this.rate = rate;
    }

    @Override
    public void realmSet$store_address(String store_address) {
        this.store_address = store_address;
    }

    @Override
    public void realmSet$store_distance(String store_distance) {
        this.store_distance = store_distance;
    }

    @Override
    public void realmSet$store_id(String store_id) {
        this.store_id = store_id;
    }

    @Override
    public void realmSet$store_lat(String store_lat) {
        this.store_lat = store_lat;
    }

    @Override
    public void realmSet$store_lon(String store_lon) {
        this.store_lon = store_lon;
    }

    @Override
    public void realmSet$store_name(String store_name) {
        this.store_name = store_name;
    }

    @Override
    public void realmSet$store_phone(String store_phone) {
        this.store_phone = store_phone;
    }

    @Override
    public void realmSet$store_timeopen(String store_timeopen) {
        this.store_timeopen = store_timeopen;
    }

}
