/*
 * Holds a global timeout, a per-URL timeout, a first-contentful-paint timeout, a URL list and
 * pacing values between URLs, each paired with its own flag. JaldeniaTestConfig builds one in its
 * no-arg constructor and duplicates it through the copy constructor here, which gives the copy its
 * own URL list. Value setters for globalTimeout, urlTimeout, urls, idleTimeBeforeNextUrl and
 * minTimeBetweenUrlsStarts switch their flag off as they store the value.
 */
package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Browse-test settings serialized by Gson, using the same value-plus-*Auto-flag scheme as
 * JaldeniaTestConfig.
 */
public class JaldeniaTestConfigBrowse {
    @SerializedName("globalTimeoutAuto")
    private boolean globalTimeoutAuto;
    @SerializedName("globalTimeout")
    private long globalTimeout;
    @SerializedName("urlTimeoutAuto")
    private boolean urlTimeoutAuto;
    @SerializedName("urlTimeout")
    private long urlTimeout;
    @SerializedName("fcpTimeoutAuto")
    private boolean fcpTimeoutAuto;
    @SerializedName("fcpTimeout")
    private long fcpTimeout;
    @SerializedName("urlsAuto")
    private boolean urlsAuto;
    @SerializedName("urls")
    private List<String> urls;
    @SerializedName("idleTimeBeforeNextUrlAuto")
    private boolean idleTimeBeforeNextUrlAuto;
    @SerializedName("idleTimeBeforeNextUrl")
    private long idleTimeBeforeNextUrl;
    @SerializedName("minTimeBetweenUrlsStarts")
    private long minTimeBetweenUrlsStarts;
    @SerializedName("minTimeBetweenUrlsStartsAuto")
    private boolean minTimeBetweenUrlsStartsAuto;

    public JaldeniaTestConfigBrowse() {
        this.globalTimeoutAuto = true;
        // Only globalTimeout (30000), urlTimeout (10000) and idleTimeBeforeNextUrl (25) start
        // non-zero; urls starts as an empty list rather than null.
        this.globalTimeout = 30000;
        this.urlTimeoutAuto = true;
        this.urlTimeout = 10000;
        this.fcpTimeoutAuto = true;
        this.fcpTimeout = 0;
        this.urlsAuto = true;
        this.urls = new ArrayList<>();
        this.minTimeBetweenUrlsStartsAuto = true;
        this.minTimeBetweenUrlsStarts = 0;
        this.idleTimeBeforeNextUrlAuto = true;
        this.idleTimeBeforeNextUrl = 25;
    }

    public long getFcpTimeout() {
        return fcpTimeout;
    }

    public long getGlobalTimeout() {
        return globalTimeout;
    }

    public long getIdleTimeBeforeNextUrl() {
        return idleTimeBeforeNextUrl;
    }

    public long getMinTimeBetweenUrlsStarts() {
        return minTimeBetweenUrlsStarts;
    }

    public long getUrlTimeout() {
        return urlTimeout;
    }

    /**
     * Returns the stored list, so adding URLs through it changes this object without touching
     * urlsAuto.
     */
    public List<String> getUrls() {
        return urls;
    }

    public boolean isFcpTimeoutAuto() {
        return fcpTimeoutAuto;
    }

    public boolean isGlobalTimeoutAuto() {
        return globalTimeoutAuto;
    }

    public boolean isIdleTimeBeforeNextUrlAuto() {
        return idleTimeBeforeNextUrlAuto;
    }

    public boolean isMinTimeBetweenUrlsStartsAuto() {
        return minTimeBetweenUrlsStartsAuto;
    }

    public boolean isUrlTimeoutAuto() {
        return urlTimeoutAuto;
    }

    public boolean isUrlsAuto() {
        return urlsAuto;
    }

    /**
     * Unlike the other value setters, this one leaves fcpTimeoutAuto as it is; only
     * setFcpTimeoutAuto changes that flag.
     */
    public void setFcpTimeout(long fcpTimeout) {
        this.fcpTimeout = fcpTimeout;
    }

    public void setFcpTimeoutAuto(boolean fcpTimeoutAuto) {
        this.fcpTimeoutAuto = fcpTimeoutAuto;
    }

    public void setGlobalTimeout(long globalTimeout) {
        // Example: setGlobalTimeout(5000) stores 5000 and sets the flag to false; a later
        // setGlobalTimeoutAuto(true) sets the flag back on but keeps 5000.
        this.globalTimeoutAuto = false;
        this.globalTimeout = globalTimeout;
    }

    public void setGlobalTimeoutAuto(boolean globalTimeoutAuto) {
        this.globalTimeoutAuto = globalTimeoutAuto;
    }

    public void setIdleTimeBeforeNextUrl(long idleTimeBeforeNextUrl) {
        this.idleTimeBeforeNextUrlAuto = false;
        this.idleTimeBeforeNextUrl = idleTimeBeforeNextUrl;
    }

    public void setIdleTimeBeforeNextUrlAuto(boolean idleTimeBeforeNextUrlAuto) {
        this.idleTimeBeforeNextUrlAuto = idleTimeBeforeNextUrlAuto;
    }

    public void setMinTimeBetweenUrlsStarts(long minTimeBetweenUrlsStarts) {
        this.minTimeBetweenUrlsStartsAuto = false;
        this.minTimeBetweenUrlsStarts = minTimeBetweenUrlsStarts;
    }

    public void setMinTimeBetweenUrlsStartsAuto(boolean minTimeBetweenUrlsStartsAuto) {
        this.minTimeBetweenUrlsStartsAuto = minTimeBetweenUrlsStartsAuto;
    }

    public void setUrlTimeout(long urlTimeout) {
        this.urlTimeoutAuto = false;
        this.urlTimeout = urlTimeout;
    }

    public void setUrlTimeoutAuto(boolean urlTimeoutAuto) {
        this.urlTimeoutAuto = urlTimeoutAuto;
    }

    /**
     * Stores the list by reference and accepts null, whereas
     * JaldeniaTestConfig.setCustomInterruptEvents swaps null for an empty list; a null stored here
     * is carried as null by the copy constructor.
     */
    public void setUrls(List<String> list) {
        this.urlsAuto = false;
        this.urls = list;
    }

    public void setUrlsAuto(boolean urlsAuto) {
        this.urlsAuto = urlsAuto;
    }

    /**
     * browse must be non-null. Scalar values are copied one by one, covering every flag and value
     * pair.
     */
    public JaldeniaTestConfigBrowse(JaldeniaTestConfigBrowse browse) {
        this.globalTimeoutAuto = browse.isGlobalTimeoutAuto();
        this.globalTimeout = browse.getGlobalTimeout();
        this.urlTimeoutAuto = browse.isUrlTimeoutAuto();
        this.urlTimeout = browse.getUrlTimeout();
        this.fcpTimeoutAuto = browse.isFcpTimeoutAuto();
        this.fcpTimeout = browse.getFcpTimeout();
        this.minTimeBetweenUrlsStartsAuto = browse.isMinTimeBetweenUrlsStartsAuto();
        this.minTimeBetweenUrlsStarts = browse.getMinTimeBetweenUrlsStarts();
        this.idleTimeBeforeNextUrlAuto = browse.isIdleTimeBeforeNextUrlAuto();
        this.idleTimeBeforeNextUrl = browse.getIdleTimeBeforeNextUrl();
        this.urlsAuto = browse.isUrlsAuto();
        // Copies the URL Strings into a new list so edits to the copy's list do not reach the
        // source; the list is replaced by null when the source has none.
        this.urls = new ArrayList<>();
        if (browse.getUrls() != null) {
            this.urls.addAll(browse.getUrls());
        } else {
            this.urls = null;
        }
    }
}
