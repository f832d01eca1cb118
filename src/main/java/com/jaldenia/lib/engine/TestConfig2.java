/*
 * Holds test timing settings and a list of URLModel entries read from JSON through Gson and
 * exposed only by getters. Numeric settings stay 0 when JSON omits them, and urls stays null, so
 * getUrls callers must allow for null. getUrls returns the stored list itself, so changing that
 * list changes this object.
 */
package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

final class TestConfig2 {
    @SerializedName("MinTimeBetweenUrlsStarts")
    private int minTimeBetweenUrlsStarts;

    @SerializedName("WaitBetweenTests")
    private int waitBetweenTests;

    @SerializedName("GlobalTimeout")
    private int globalTimeout;

    @SerializedName("URLs")
    ArrayList<URLModel> urls;

    @SerializedName("PageTimeout")
    private int pageTimeout;
    @SerializedName("FCPTimeout")
    private int fcpTimeout;

    public final int getFcpTimeout() {
        return fcpTimeout;
    }

    public final int getGlobalTimeout() {
        return globalTimeout;
    }

    public final int getPageTimeout() {
        return pageTimeout;
    }

    public final ArrayList<URLModel> getUrls() {
        return urls;
    }

    public final int getWaitBetweenTests() {
        return waitBetweenTests;
    }

    public final int getMinTimeBetweenUrlsStarts() {
        return minTimeBetweenUrlsStarts;
    }

    public TestConfig2() {
    }
}
