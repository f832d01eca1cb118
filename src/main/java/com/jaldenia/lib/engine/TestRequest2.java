/*
 * Gson request body carrying session credentials, app and device details, SIM and network data,
 * forced IP and addresses, and test options. All fields are package-private and written directly
 * by other code in the package, except mobileApn, which has no accessor here.
 */
package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

final class TestRequest2
{
    @SerializedName("token")
    String token;

    @SerializedName("uuid")
    String uuid;

    @SerializedName("licenseId")
    String licenseId;

    @SerializedName("appVersion")
    String appVersion;

    @SerializedName("userIdentity")
    String userIdentity;

    @SerializedName("userCredential")
    String userCredential;

    @SerializedName("testType")
    String testType;

    @SerializedName("networkType")
    String networkType;

    @SerializedName("networkMode")
    String networkMode;

    @SerializedName("hwBrand")
    String hwBrand;

    @SerializedName("hwModel")
    String hwModel;

    @SerializedName("mobileSimOperator")
    String mobileSimOperator;

    /**
     * The MCC and MNC are primitive ints, so when they are never set they are still serialized as
     * 0.
     */
    @SerializedName("mobileSimMcc")
    int mobileSimMcc;

    @SerializedName("mobileSimMnc")
    int mobileSimMnc;

    @SerializedName("forceIp")
    String forceIp;

    @SerializedName("appPlatform")
    String appPlatform;

    @SerializedName("testMetadata")
    String testMetadata;

    /**
     * A boxed Boolean keeps unset (null) apart from false. By default Gson leaves null fields out
     * of the output.
     */
    @SerializedName("dontSendResult")
    Boolean dontSendResult;

    @SerializedName("scenarioMetadata")
    String scenarioMetadata;

    @SerializedName("ipv4Address")
    String ipv4Address;

    @SerializedName("ipv6Address")
    String ipv6Address;

    @SerializedName("mobileApn")
    private String mobileApn;

    public TestRequest2() {
    }
}
