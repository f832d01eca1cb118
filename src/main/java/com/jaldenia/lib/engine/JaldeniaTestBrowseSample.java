/*
 * Holds one per-URL entry of a browse result: a status, progress, loading and
 * first-contentful-paint times, bytes transferred, a performance rate, the URL and its id, each
 * mapped to a JSON key by Gson. Both constructors assign through the setters rather than the
 * fields, so any logic later added to a setter also runs at construction. JaldeniaTestBrowse's
 * copy constructor relies on the copy constructor here to duplicate each sample.
 */
package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

public class JaldeniaTestBrowseSample {
    @SerializedName("status")
    private int status;
    @SerializedName("progress")
    private double progress;
    @SerializedName("loadingTime")
    private long loadingTime;
    @SerializedName("firstContentfulPaint")
    private long firstContentfulPaint;
    @SerializedName("bytesTransferred")
    private long bytesTransferred;
    @SerializedName("performanceRate")
    private double performanceRate;
    /**
     * May be null; the no-arg constructor sets it to null explicitly.
     */
    @SerializedName("url")
    private String url;
    @SerializedName("urlId")
    private int urlId;

    public JaldeniaTestBrowseSample() {
        // Defaults match JaldeniaTestBrowse: status 1000, url null, and every numeric field zero.
        setStatus(1000);
        setProgress(0);
        setUrl(null);
        setUrlId(0);
        setLoadingTime(0);
        setBytesTransferred(0);
        setPerformanceRate(0);
        setFirstContentfulPaint(0);
    }

    public long getBytesTransferred() {
        return bytesTransferred;
    }

    public long getFirstContentfulPaint() {
        return firstContentfulPaint;
    }

    public long getLoadingTime() {
        return loadingTime;
    }

    public double getPerformanceRate() {
        return performanceRate;
    }

    public double getProgress() {
        return progress;
    }

    public int getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }

    public int getUrlId() {
        return urlId;
    }

    public void setBytesTransferred(long bytesTransferred) {
        this.bytesTransferred = bytesTransferred;
    }

    public void setFirstContentfulPaint(long firstContentfulPaint) {
        this.firstContentfulPaint = firstContentfulPaint;
    }

    public void setLoadingTime(long loadingTime) {
        this.loadingTime = loadingTime;
    }

    public void setPerformanceRate(double performanceRate) {
        this.performanceRate = performanceRate;
    }

    public void setProgress(double progress) {
        this.progress = progress;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUrlId(int urlId) {
        this.urlId = urlId;
    }

    /**
     * sample must be non-null, since the first getter call would throw. Every field is copied; url
     * is copied as a reference to the same String.
     */
    public JaldeniaTestBrowseSample(JaldeniaTestBrowseSample sample) {
        setStatus(sample.getStatus());
        setProgress(sample.getProgress());
        setUrl(sample.getUrl());
        setUrlId(sample.getUrlId());
        setLoadingTime(sample.getLoadingTime());
        setBytesTransferred(sample.getBytesTransferred());
        setPerformanceRate(sample.getPerformanceRate());
        setFirstContentfulPaint(sample.getFirstContentfulPaint());
    }
}
