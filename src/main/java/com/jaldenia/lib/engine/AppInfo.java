/*
 * Holds application and engine version strings that Gson maps to and from JSON, and converts them
 * into a JaldeniaInfoApp. Every field starts as an empty string rather than null, so a copy or
 * conversion made before any data is loaded carries empty text.
 */
package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

final class AppInfo {
    @SerializedName("appPlatform")
    String appPlatform = "";
    @SerializedName("appVersion")
    String appVersion = "";
    @SerializedName("appVersionShort")
    String appVersionShort = "";
    @SerializedName("engineVersion")
    String engineVersion = "";
    @SerializedName("engineVersionShort")
    String engineVersionShort = "";

    /**
     * Runs under this object's lock; some values go through JaldeniaInfoApp setters and the engine
     * versions are assigned directly.
     */
    public final synchronized JaldeniaInfoApp toJaldeniaInfoApp(){
        JaldeniaInfoApp result = new JaldeniaInfoApp();
        result.setAppVersion(appVersion);
        result.setAppPlatform(appPlatform);
        result.engineVersion = engineVersion;
        result.engineVersionShort = engineVersionShort;
        result.setAppVersionShort(appVersionShort);
        return result;
    }

    public AppInfo() {
    }

    public AppInfo(AppInfo other) {
        appVersion = other.appVersion;
        appPlatform = other.appPlatform;
        engineVersion = other.engineVersion;
        engineVersionShort = other.engineVersionShort;
        appVersionShort = other.appVersionShort;
    }
}
