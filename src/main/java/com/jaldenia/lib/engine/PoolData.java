/*
 * Describes one measurement server pool as Gson-mapped fields: id, name, host, provider, IPv6
 * support, location, bandwidth, type and hoster links. It has setters for most fields, a copy
 * constructor, and `toInfoPool`, which builds a public pool object from a snapshot. Only `poolId`
 * has a getter; the other private fields leave only through `toInfoPool` or the copy constructor.
 */
package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

final class PoolData {
    @SerializedName("poolId")
    int poolId;

    @SerializedName("name")
    String name;

    @SerializedName("hoster")
    private String hoster;

    @SerializedName("provider")
    private String provider;

    @SerializedName("ipv6")
    private boolean ipv6;

    @SerializedName("locationCountry")
    String locationCountry;

    @SerializedName("locationCity")
    private String locationCity;

    @SerializedName("locationAal1")
    private String locationAal1;

    @SerializedName("locationAal2")
    private String locationAal2;

    @SerializedName("locationAal3")
    private String locationAal3;

    /**
     * Latitude and longitude are floats, which hold about seven significant digits. For example,
     * 48.858844 is stored as roughly 48.85884, and that rounded value is what `toInfoPool` passes
     * on.
     */
    @SerializedName("locationLatitude")
    private float locationLatitude;

    @SerializedName("locationLongitude")
    private float locationLongitude;

    @SerializedName("globalBandwidth")
    private int globalBandwidth;

    @SerializedName("type")
    private String type;

    @SerializedName("hosterUrl")
    private String hosterUrl;

    @SerializedName("hosterLogoUrl")
    private String hosterLogoUrl;

    /**
     * Numbers start at 0 and `ipv6` at false. Every String field, `name` and `locationCountry`
     * included, stays null until a setter or Gson fills it.
     */
    public PoolData() {
        poolId = 0;
        ipv6 = false;
        locationLatitude = 0;
        locationLongitude = 0;
        globalBandwidth = 0;
    }

    /**
     * `getPoolId`, `setPoolId` and the other accessors here touch fields directly. Unlike
     * `toInfoPool`, they do not take the monitor.
     */
    public int getPoolId() {
        return poolId;
    }

    public void setPoolId(int poolId) {
        this.poolId = poolId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setHoster(String hoster) {
        this.hoster = hoster;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setIpv6(boolean ipv6) {
        this.ipv6 = ipv6;
    }

    /**
     * Builds a new JaldeniaInfoPool on every call and holds this object's monitor while copying. The
     * setters here do not take that monitor.
     */
    public synchronized JaldeniaInfoPool toInfoPool() {
        JaldeniaInfoPool infoPool = new JaldeniaInfoPool();
        infoPool.setPoolId(poolId);
        infoPool.setName(name);
        // Some fields go through setters and others are assigned directly on JaldeniaInfoPool. Either
        // way, every field of this class is carried over once.
        infoPool.hoster = hoster;
        infoPool.provider = provider;
        infoPool.ipv6 = ipv6;
        infoPool.setLocationCountry(locationCountry);
        infoPool.setLocationCity(locationCity);
        infoPool.locationAal1 = locationAal1;
        infoPool.locationAal2 = locationAal2;
        infoPool.locationAal3 = locationAal3;
        infoPool.locationLatitude = locationLatitude;
        infoPool.locationLongitude = locationLongitude;
        infoPool.globalBandwidth = globalBandwidth;
        infoPool.type = type;
        infoPool.hosterUrl = hosterUrl;
        infoPool.setHosterLogoUrl(hosterLogoUrl);

        return infoPool;
    }

    public void setLocationCountry(String locationCountry) {
        this.locationCountry = locationCountry;
    }

    public void setLocationCity(String locationCity) {
        this.locationCity = locationCity;
    }

    public void setLocationAal1(String locationAal1) {
        this.locationAal1 = locationAal1;
    }

    public void setLocationAal2(String locationAal2) {
        this.locationAal2 = locationAal2;
    }

    public void setLocationAal3(String locationAal3) {
        this.locationAal3 = locationAal3;
    }

    public void setLocationLatitude(float locationLatitude) {
        this.locationLatitude = locationLatitude;
    }

    public void setLocationLongitude(float locationLongitude) {
        this.locationLongitude = locationLongitude;
    }

    public void setGlobalBandwidth(int globalBandwidth) {
        this.globalBandwidth = globalBandwidth;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setHosterUrl(String hosterUrl) {
        this.hosterUrl = hosterUrl;
    }

    public void setHosterLogoUrl(String hosterLogoUrl) {
        this.hosterLogoUrl = hosterLogoUrl;
    }

    /**
     * A field-by-field copy of primitives and Strings, so the new pool shares nothing that can
     * change with `other`. A null `other` throws NullPointerException.
     */
    public PoolData(PoolData other) {
        this.poolId = other.poolId;
        this.name = other.name;
        this.hoster = other.hoster;
        this.provider = other.provider;
        this.ipv6 = other.ipv6;
        this.locationCountry = other.locationCountry;
        this.locationCity = other.locationCity;
        this.locationAal1 = other.locationAal1;
        this.locationAal2 = other.locationAal2;
        this.locationAal3 = other.locationAal3;
        this.locationLatitude = other.locationLatitude;
        this.locationLongitude = other.locationLongitude;
        this.globalBandwidth = other.globalBandwidth;
        this.type = other.type;
        this.hosterUrl = other.hosterUrl;
        this.hosterLogoUrl = other.hosterLogoUrl;
    }
}
