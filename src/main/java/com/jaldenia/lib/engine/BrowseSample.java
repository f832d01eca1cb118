/*
 * Holds the result for one browsed URL as Gson-mapped fields and converts it into the public
 * JaldeniaTestBrowseSample through that type's setters. Both constructors start status at 1000 and
 * the numeric measures at zero. url and urlId keep the Java defaults of null and 0 until they are
 * set or deserialized.
 */
package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

class BrowseSample
{
    @SerializedName(value = "status")
    int status;
    @SerializedName(value = "progress")
    double progress;
    @SerializedName(value = "url")
    String url;
    @SerializedName(value = "urlId")
    int urlId;
    @SerializedName(value = "loadingTime")
    long loadingTime;
    @SerializedName(value = "firstContentfulPaint")
    long firstContentfulPaint;
    @SerializedName(value = "bytesTransferred")
    long bytesTransferred;
    @SerializedName(value = "performanceRate")
    double performanceRate;
    
    public BrowseSample() {
        this.status = 1000;
        this.progress = 0.0;
        this.loadingTime = 0L;
        this.firstContentfulPaint = 0L;
        this.bytesTransferred = 0L;
        this.performanceRate = 0.0;
    }
    
    /**
     * Builds a fresh public object under this sample's lock. The url string is passed by reference
     * and the numbers by value.
     */
    public final synchronized JaldeniaTestBrowseSample toBrowseSample() {
        final JaldeniaTestBrowseSample jaldeniaTestBrowseSample;
        (jaldeniaTestBrowseSample = new JaldeniaTestBrowseSample()).setStatus(this.status);
        jaldeniaTestBrowseSample.setProgress(this.progress);
        jaldeniaTestBrowseSample.setUrl(this.url);
        jaldeniaTestBrowseSample.setUrlId(this.urlId);
        jaldeniaTestBrowseSample.setLoadingTime(this.loadingTime);
        jaldeniaTestBrowseSample.setBytesTransferred(this.bytesTransferred);
        jaldeniaTestBrowseSample.setPerformanceRate(this.performanceRate);
        return jaldeniaTestBrowseSample;
    }
    
    /**
     * Starts from the same defaults as the no-argument constructor. It then takes status,
     * progress, url, urlId, loading time, bytes and performance rate from the source, which must
     * not be null.
     */
    public BrowseSample(final BrowseSample browseSample) {
        this.status = 1000;
        this.progress = 0.0;
        this.loadingTime = 0L;
        this.firstContentfulPaint = 0L;
        this.bytesTransferred = 0L;
        this.performanceRate = 0.0;
        this.status = browseSample.status;
        this.progress = browseSample.progress;
        this.url = browseSample.url;
        this.urlId = browseSample.urlId;
        this.loadingTime = browseSample.loadingTime;
        this.bytesTransferred = browseSample.bytesTransferred;
        this.performanceRate = browseSample.performanceRate;
    }
}
