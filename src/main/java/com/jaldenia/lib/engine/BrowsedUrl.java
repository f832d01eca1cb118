/*
 * Converts one BrowseSample into a Gson-serializable entry for a single browsed URL; WebTestReport
 * builds one per sample and keeps them in its browsedURLs list.
 */
package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

final class BrowsedUrl {

    /**
     * Leaves every field at its Java default: null strings and zero numbers.
     */
    public BrowsedUrl()
    {
    }

    public BrowsedUrl(BrowseSample BrowseSample2)
    {
        // The sample's status is stored after mapping through SessionStore.lookupString, not as it
        // was given.
        status = SessionStore.lookupString(BrowseSample2.status);
        url = BrowseSample2.url;
        urlId = BrowseSample2.urlId;
        bytesTransferred = BrowseSample2.bytesTransferred;
        firstContentfulPaint = BrowseSample2.firstContentfulPaint;
        // The cast to float drops any precision beyond float's roughly seven significant digits.
        performanceRate = (float)BrowseSample2.performanceRate;
        timeElapsed = BrowseSample2.loadingTime;
    }

    @SerializedName("status")
    private String status;
    @SerializedName("url")
    private String url;
    @SerializedName("urlId")
    private int urlId;
    @SerializedName("bytesTransferred")
    private long bytesTransferred;
    @SerializedName("firstContentfulPaint")
    private long firstContentfulPaint;
    @SerializedName("performanceRate")
    private float performanceRate;
    @SerializedName("timeElapsed")
    private long timeElapsed;
}
