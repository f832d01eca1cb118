package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

final class DeviceInfo2
{
    @SerializedName("version")
    String version;
    
    @SerializedName("platform")
    String platform;
    
    @SerializedName("token")
    String token;
    
    @SerializedName("uuid")
    String uuid;
    
    @SerializedName("hwModel")
    String hwModel;
    
    @SerializedName("hwBrand")
    String hwBrand;
    
    /**
     * Numeric fields keep their default of 0 when the JSON has no matching key, because Gson
     * leaves absent fields unset.
     */
    @SerializedName("mcc")
    int mcc;
    
    @SerializedName("mnc")
    int mnc;
    
    @SerializedName("simOperator")
    String simOperator;
    
    @SerializedName("userIdentity")
    String userIdentity;
    
    @SerializedName("userCredential")
    String userCredential;
    
    @SerializedName("hniVersion")
    long hniVersion;
    
    @SerializedName("splashVersion")
    int splashVersion;
    
    @SerializedName("forceIp")
    private String forceIp;
    
    @SerializedName("apn")
    private String apn;
    
    public DeviceInfo2() {
        super();
    }
}
