/*
 * Carries version and platform strings for the app and the engine, with a copy constructor that
 * copies all five fields. Gson fills it by key, and the setters cover only the three app fields.
 */
package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

public class JaldeniaInfoApp {
    @SerializedName("appVersion")
    private String appVersion;

    @SerializedName("appVersionShort")
    private String appVersionShort;

    @SerializedName("appPlatform")
    private String appPlatform;

    /**
     * The engine fields are package-private and have no setters, so they are assigned through
     * JSON, the copy constructor or code in this package.
     */
    @SerializedName("engineVersion")
    String engineVersion;

    @SerializedName("engineVersionShort")
    String engineVersionShort;

    public JaldeniaInfoApp() {
    }

    public String getAppVersion() {
        return this.appVersion;
    }

    public String getAppVersionShort() {
        return this.appVersionShort;
    }

    public String getAppPlatform() {
        return this.appPlatform;
    }

    public String getEngineVersion() {
        return this.engineVersion;
    }

    public String getEngineVersionShort() {
        return this.engineVersionShort;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setAppVersionShort(String appVersionShort) {
        this.appVersionShort = appVersionShort;
    }

    public void setAppPlatform(String appPlatform) {
        this.appPlatform = appPlatform;
    }

    /**
     * Throws NullPointerException when the argument is null, because it reads each getter
     * directly; all values are immutable Strings, so the copy is independent.
     */
    public JaldeniaInfoApp(JaldeniaInfoApp i) {
        appVersion = i.getAppVersion();
        appPlatform = i.getAppPlatform();
        engineVersion = i.getEngineVersion();
        engineVersionShort = i.getEngineVersionShort();
        appVersionShort = i.getAppVersionShort();
    }
}
