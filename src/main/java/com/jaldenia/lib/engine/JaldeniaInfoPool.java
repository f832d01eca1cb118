/*
 * Describes one server pool as a flat Gson-mapped record: id, name, hoster and provider, an IPv6
 * flag, location names and coordinates, bandwidth, type and hoster links. Getters cover every
 * field, but setters exist for only five, so the rest are filled by deserialization or the copy
 * constructor. Each field is a primitive or a String, so a field-by-field copy yields an object
 * that shares no mutable state with its source.
 */
package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

public class JaldeniaInfoPool {
    @SerializedName("poolId")
    private int poolId = 0;

    @SerializedName("name")
    private String name;

    /**
     * Fields without private are package-visible and have no setters; code outside this package
     * can only read them.
     */
    @SerializedName("hoster")
    String hoster;

    @SerializedName("provider")
    String provider;

    @SerializedName("ipv6")
    boolean ipv6 = false;

    @SerializedName("locationCountry")
    private String locationCountry;

    @SerializedName("locationCity")
    private String locationCity;

    @SerializedName("locationAal1")
    String locationAal1;

    @SerializedName("locationAal2")
    String locationAal2;

    @SerializedName("locationAal3")
    String locationAal3;

    /**
     * Coordinates are floats and start at 0.0 when absent from the JSON, so an unset pool reads as
     * latitude 0, longitude 0.
     */
    @SerializedName("locationLatitude")
    float locationLatitude;

    @SerializedName("locationLongitude")
    float locationLongitude;

    /**
     * Has no initializer, so it reads 0 when the JSON omits it.
     */
    @SerializedName("globalBandwidth")
    int globalBandwidth;

    @SerializedName("type")
    String type;

    @SerializedName("hosterUrl")
    String hosterUrl;

    @SerializedName("hosterLogoUrl")
    private String hosterLogoUrl;

    public JaldeniaInfoPool() {
    }

    public int getPoolId() {
        return this.poolId;
    }

    public String getName() {
        return this.name;
    }

    public String getHoster() {
        return this.hoster;
    }

    public String getProvider() {
        return this.provider;
    }

    public boolean isIpv6() {
        return this.ipv6;
    }

    public String getLocationCountry() {
        return this.locationCountry;
    }

    public String getLocationCity() {
        return this.locationCity;
    }

    public String getLocationAal1() {
        return this.locationAal1;
    }

    public String getLocationAal2() {
        return this.locationAal2;
    }

    public String getLocationAal3() {
        return this.locationAal3;
    }

    public float getLocationLatitude() {
        return this.locationLatitude;
    }

    public float getLocationLongitude() {
        return this.locationLongitude;
    }

    public int getGlobalBandwidth() {
        return this.globalBandwidth;
    }

    public String getType() {
        return this.type;
    }

    public String getHosterUrl() {
        return this.hosterUrl;
    }

    public String getHosterLogoUrl() {
        return this.hosterLogoUrl;
    }

    public void setPoolId(int poolId) {
        this.poolId = poolId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLocationCountry(String locationCountry) {
        this.locationCountry = locationCountry;
    }

    public void setLocationCity(String locationCity) {
        this.locationCity = locationCity;
    }

    public void setHosterLogoUrl(String hosterLogoUrl) {
        this.hosterLogoUrl = hosterLogoUrl;
    }

    /**
     * Copies all sixteen fields one by one. Any field added to the class must also be added here,
     * or copies will silently keep that field's default.
     */
    public JaldeniaInfoPool(JaldeniaInfoPool i) {
        poolId = i.getPoolId();
        name = i.getName();
        hoster = i.getHoster();
        provider = i.getProvider();
        ipv6 = i.isIpv6();
        locationCountry = i.getLocationCountry();
        locationCity = i.getLocationCity();
        locationAal1 = i.getLocationAal1();
        locationAal2 = i.getLocationAal2();
        locationAal3 = i.getLocationAal3();
        locationLatitude = i.getLocationLatitude();
        locationLongitude = i.getLocationLongitude();
        globalBandwidth = i.getGlobalBandwidth();
        type = i.getType();
        hosterUrl = i.getHosterUrl();
        hosterLogoUrl = i.getHosterLogoUrl();
    }
}
