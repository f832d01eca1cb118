/*
 * Gson-mapped record of the calling app, the user, the license and device details. Every field is
 * a String that stays null until it is set or read from JSON, and the constructor does nothing.
 */
package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

final class ClientInfo2
{
    @SerializedName(value = "appService")
    String appService;
    @SerializedName(value = "userIdentity")
    String userIdentity;
    @SerializedName(value = "userCredential")
    String userCredential;
    @SerializedName(value = "licenseKey")
    String licenseKey;
    @SerializedName(value = "engineVersion")
    String engineVersion;
    @SerializedName(value = "uuid")
    String uuid;
    /**
     * The field name differs from its JSON key, so Gson reads and writes it under "sc".
     */
    @SerializedName(value = "sc")
    String serviceCode;
    @SerializedName(value = "packageName")
    String packageName;
    @SerializedName(value = "appVersion")
    String appVersion;
    @SerializedName(value = "appPlatform")
    String appPlatform;
    @SerializedName(value = "os")
    String os;
    @SerializedName(value = "hwBrand")
    String hwBrand;
    @SerializedName(value = "hwModel")
    String hwModel;
    @SerializedName(value = "osVersion")
    String osVersion;
    @SerializedName(value = "osType")
    String osType;
    @SerializedName(value = "cpuArch")
    String cpuArch;
    
    public ClientInfo2() {
    }
}
