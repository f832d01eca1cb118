/*
 * Holds one pool record: Gson fills it from JSON, and Parceler carries it between Android
 * components through PoolModel$$Parcelable. Each @SerializedName gives the JSON key for its field,
 * so a field can be renamed without changing parsing, but editing a key string stops existing data
 * from matching. PoolModel$$Parcelable.read calls the public no-argument constructor, and the
 * getters and setters pass values through unchecked, so any string may be null and any number may
 * be 0.
 */
package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * Marks the class for Parceler, whose generated wrapper here is PoolModel$$Parcelable.
 */
@Parcel
class PoolModel {

    /**
     * Unlike the other fields, this one keeps the JSON key's capitalisation; setGlobalBandwidth
     * relies on the case difference to assign it without this.
     */
    @SerializedName("GlobalBandwidth")
    private int GlobalBandwidth;

    @SerializedName("Hoster")
    private String hoster;

    @SerializedName("Id")
    private int id;

    @SerializedName("LocationAAL1")
    private String locationAAL1;

    @SerializedName("LocationAAL2")
    private String locationAAL2;

    @SerializedName("LocationAAL3")
    private String locationAAL3;

    @SerializedName("LocationCity")
    private String locationCity;

    @SerializedName("LocationCountryIso3166")
    private String locationCountryIso3166;

    /**
     * Latitude and longitude are floats, so Gson stores JSON numbers with about seven significant
     * digits.
     */
    @SerializedName("LocationLat")
    private float locationLat;

    @SerializedName("LocationLng")
    private float locationLng;

    @SerializedName("LogoURI")
    private String logoURI;

    @SerializedName("Name")
    private String name;

    @SerializedName("Operator")
    private String operator;

    @SerializedName("SponsorURL")
    private String sponsorURL;

    @SerializedName("Type")
    private String type;

    /**
     * The JSON key is IPv6, while the field and its accessors use the casing iPv6
     * (getiPv6/setiPv6); since it is an int, a missing key leaves it 0.
     */
    @SerializedName("IPv6")
    private int iPv6;

    /**
     * PoolModel$$Parcelable.read creates instances through this constructor; fields nothing
     * assigns stay null or 0.
     */
    public PoolModel() {
    }

    public int getGlobalBandwidth() {
        return GlobalBandwidth;
    }

    public String getHoster() {
        return hoster;
    }

    public int getId() {
        return id;
    }

    public String getLocationAAL1() {
        return locationAAL1;
    }

    public String getLocationAAL2() {
        return locationAAL2;
    }

    public String getLocationAAL3() {
        return locationAAL3;
    }

    public String getLocationCity() {
        return locationCity;
    }

    public String getLocationCountryIso3166() {
        return locationCountryIso3166;
    }

    public float getLocationLat() {
        return locationLat;
    }

    public float getLocationLng() {
        return locationLng;
    }

    public String getLogoURI() {
        return logoURI;
    }

    public String getName() {
        return name;
    }

    public String getOperator() {
        return operator;
    }

    public String getSponsorURL() {
        return sponsorURL;
    }

    public String getType() {
        return type;
    }

    public int getiPv6() {
        return iPv6;
    }

    /**
     * The parameter differs from the field only in case, which is why this assignment needs no
     * this.
     */
    public void setGlobalBandwidth(int globalBandwidth) {
        GlobalBandwidth = globalBandwidth;
    }

    public void setHoster(String hoster) {
        this.hoster = hoster;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLocationAAL1(String locationAAL1) {
        this.locationAAL1 = locationAAL1;
    }

    public void setLocationAAL2(String locationAAL2) {
        this.locationAAL2 = locationAAL2;
    }

    public void setLocationAAL3(String locationAAL3) {
        this.locationAAL3 = locationAAL3;
    }

    public void setLocationCity(String locationCity) {
        this.locationCity = locationCity;
    }

    public void setLocationCountryIso3166(String locationCountryIso3166) {
        this.locationCountryIso3166 = locationCountryIso3166;
    }

    public void setLocationLat(float locationLat) {
        this.locationLat = locationLat;
    }

    public void setLocationLng(float locationLng) {
        this.locationLng = locationLng;
    }

    public void setLogoURI(String logoURI) {
        this.logoURI = logoURI;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setSponsorURL(String sponsorURL) {
        this.sponsorURL = sponsorURL;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setiPv6(int iPv6) {
        this.iPv6 = iPv6;
    }
}
