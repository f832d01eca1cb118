/*
 * Holds the licence, user, device-id, app, engine and hardware fields that Gson writes to and
 * reads from JSON, each under the key given in its SerializedName annotation.
 */
package com.jaldenia.lib.watcher;

import com.google.gson.annotations.SerializedName;

final class ClientInfo {

    @SerializedName("licenseKey")
    String licenseKey;

    @SerializedName("userIdentity")
    String userIdentity;

    @SerializedName("userCredential")
    String userCredential;

    @SerializedName("uuid")
    String uuid;

    @SerializedName("appPlatform")
    String appPlatform;

    @SerializedName("appVersion")
    String appVersion;

    @SerializedName("appService")
    String appService;

    @SerializedName("engineVersion")
    String engineVersion;

    /**
     * The JSON key is the short "sc" rather than the field name, so renaming this field leaves the
     * wire format unchanged.
     */
    @SerializedName("sc")
    String sessionCode;

    @SerializedName("hwModel")
    String hwModel;

    @SerializedName("hwBrand")
    String hwBrand;

    @SerializedName("packageName")
    String packageName;

    public ClientInfo() {
    }
}
