/*
 * Gson-mapped test setup combining pool, token and file parameters, allowed TCP ports, IPv4 and
 * IPv6 addresses, user identity, test mode and type, location, app and hardware identity, SIM and
 * network details, and metadata strings. The private fields have no accessors here, so only Gson
 * or reflection reaches them.
 */
package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

final class TestConfig {
    @SerializedName("poolId")
    long poolId;

    @SerializedName("token")
    String token;

    @SerializedName("fileSize")
    long fileSize;

    @SerializedName("fileType")
    String fileType;

    /**
     * Null when the key is absent and an empty list when the JSON holds an empty array; code that
     * reads it has to handle both cases.
     */
    @SerializedName("availableTcpPorts")
    ArrayList<Integer> availableTcpPorts;

    @SerializedName("ipv4Address")
    String ipv4Address;

    @SerializedName("ipv6Address")
    String ipv6Address;

    @SerializedName("userIdentity")
    String userIdentity;

    @SerializedName("userCredential")
    String userCredential;

    @SerializedName("testMode")
    String testMode;

    @SerializedName("testType")
    String testType;

    @SerializedName("")
    Boolean sendFlag;

    /**
     * Primitive doubles, so missing coordinates read as 0.0, the same as a real zero.
     */
    @SerializedName("locationLat")
    double locationLat;

    @SerializedName("locationLng")
    double locationLng;

    @SerializedName("appVersion")
    String appVersion;

    @SerializedName("appPlatform")
    String appPlatform;

    @SerializedName("hwBrand")
    String hwBrand;

    @SerializedName("hwModel")
    String hwModel;

    /**
     * Boxed, so an absent key leaves null, which is distinct from an explicit false.
     */
    @SerializedName("dontSendResult")
    Boolean dontSendResult;

    @SerializedName("mobileApn")
    private String mobileApn;

    @SerializedName("aal1ShortEn")
    private String aal1ShortEn;

    @SerializedName("licenseId")
    String licenseId;

    @SerializedName("forceIp")
    private String forceIp;

    /**
     * Stored as int, so a code written with leading zeros loses them, for example 01 becomes 1.
     */
    @SerializedName("mobileSimMcc")
    int mobileSimMcc;

    @SerializedName("mobileSimMnc")
    int mobileSimMnc;

    @SerializedName("mobileSimOperator")
    String mobileSimOperator;

    @SerializedName("networkMode")
    private String networkMode;

    @SerializedName("uuid")
    String uuid;

    @SerializedName("testMetadata")
    String testMetadata;

    @SerializedName("scenarioMetadata")
    String scenarioMetadata;

    @SerializedName("networkType")
    private String networkType;

    public TestConfig() {}
}
