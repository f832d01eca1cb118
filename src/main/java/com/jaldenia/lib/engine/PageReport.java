/*
 * Gson-mapped report body with the same ten identity fields as MpdReport, followed by a detailed
 * flag and a pageBody string.
 */
package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

final class PageReport {
    @SerializedName("provider")
    String provider;

    @SerializedName("token")
    String token;

    @SerializedName("appVersion")
    String appVersion;

    @SerializedName("appPlatform")
    String appPlatform;

    @SerializedName("testMetadata")
    String testMetadata;

    @SerializedName("scenarioMetadata")
    String scenarioMetadata;

    @SerializedName("os")
    String os;

    @SerializedName("osVersion")
    String osVersion;

    @SerializedName("player")
    String player;

    @SerializedName("playerVersion")
    String playerVersion;

    /**
     * Starts true and has no setter in this class, so Gson writes true for it unless something
     * changes it by reflection.
     */
    @SerializedName("detailed")
    private boolean detailed = true;

    @SerializedName("pageBody")
    String pageBody;

    public PageReport() {}
}
