/*
 * Holds the settings for a stream measurement test as Gson-mapped fields, each value paired with a
 * flag saying whether it is left automatic. Fields start with defaults and every Auto flag starts
 * true. A value setter stores the value and clears its flag, while an Auto setter changes only the
 * flag and keeps the stored value. The copy constructor rebuilds another instance through its
 * getters and copies the resolution entries into this object's own list.
 */
package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Configurations of a test for stream measure test type.
 */
public class JaldeniaTestConfigStream {

    /**
     * Field initializers supply the defaults. Because a no-argument constructor exists, Gson runs
     * it and keeps these values for keys missing from the JSON.
     */
    @SerializedName("bufferingTimeout")
    private long bufferingTimeout = 20000;
    @SerializedName("bufferingTimeoutAuto")
    private boolean bufferingTimeoutAuto = true;
    /**
     * There is no default here, so code stays null until it is set or deserialized, while codeAuto
     * starts true.
     */
    @SerializedName("code")
    private String code;
    @SerializedName("codeAuto")
    private boolean codeAuto = true;
    @SerializedName("durationLimit")
    private long durationLimit = 10000;
    @SerializedName("durationLimitAuto")
    private boolean durationLimitAuto = true;
    @SerializedName("fetchingTimeout")
    private long fetchingTimeout = 30000;
    @SerializedName("fetchingTimeoutAuto")
    private boolean fetchingTimeoutAuto = true;
    @SerializedName("idleTimeBeforeNextResolution")
    private long idleTimeBeforeNextResolution = 25;
    @SerializedName("idleTimeBeforeNextResolutionAuto")
    private boolean idleTimeBeforeNextResolutionAuto = true;
    /**
     * Zero is a real default value here, not "unset"; its Auto flag still starts true like the
     * others.
     */
    @SerializedName("minTimeBetweenResolutionsStarts")
    private long minTimeBetweenResolutionsStarts = 0;
    @SerializedName("minTimeBetweenResolutionsStartsAuto")
    private boolean minTimeBetweenResolutionsStartsAuto = true;
    @SerializedName("preloadingTimeout")
    private long preloadingTimeout = 20000;
    @SerializedName("preloadingTimeoutAuto")
    private boolean preloadingTimeoutAuto = true;
    @SerializedName("provider")
    private int provider = 4500;
    @SerializedName("providerAuto")
    private boolean providerAuto = true;
    /**
     * This starts as an empty list owned by this instance. The copy constructor relies on it being
     * non-null when it adds the source's entries.
     */
    @SerializedName("resolutions")
    private List<Integer> resolutions = new ArrayList<>();
    @SerializedName("resolutionsAuto")
    private boolean resolutionsAuto = true;
    /**
     * This is the only setting stored as a double; the copy constructor keeps it as a double
     * without rounding.
     */
    @SerializedName("skipPerformanceLimit")
    private double skipPerformanceLimit = 50.0;
    @SerializedName("skipPerformanceLimitAuto")
    private boolean skipPerformanceLimitAuto = true;

    public long getBufferingTimeout() {
        return this.bufferingTimeout;
    }

    public String getCode() {
        return this.code;
    }

    public long getDurationLimit() {
        return this.durationLimit;
    }

    public long getFetchingTimeout() {
        return this.fetchingTimeout;
    }

    public long getIdleTimeBeforeNextResolution() {
        return this.idleTimeBeforeNextResolution;
    }

    public long getMinTimeBetweenResolutionsStarts() {
        return this.minTimeBetweenResolutionsStarts;
    }

    public long getPreloadingTimeout() {
        return this.preloadingTimeout;
    }

    public int getProvider() {
        return this.provider;
    }

    /**
     * This returns the stored list itself, not a copy, so changes the caller makes to it alter
     * this configuration's resolutions.
     */
    public List<Integer> getResolutions() {
        return this.resolutions;
    }

    public double getSkipPerformanceLimit() {
        return this.skipPerformanceLimit;
    }

    public boolean isBufferingTimeoutAuto() {
        return this.bufferingTimeoutAuto;
    }

    public boolean isCodeAuto() {
        return this.codeAuto;
    }

    public boolean isDurationLimitAuto() {
        return this.durationLimitAuto;
    }

    public boolean isFetchingTimeoutAuto() {
        return this.fetchingTimeoutAuto;
    }

    public boolean isIdleTimeBeforeNextResolutionAuto() {
        return this.idleTimeBeforeNextResolutionAuto;
    }

    public boolean isMinTimeBetweenResolutionsStartsAuto() {
        return this.minTimeBetweenResolutionsStartsAuto;
    }

    public boolean isPreloadingTimeoutAuto() {
        return this.preloadingTimeoutAuto;
    }

    public boolean isProviderAuto() {
        return this.providerAuto;
    }

    public boolean isResolutionsAuto() {
        return this.resolutionsAuto;
    }

    public boolean isSkipPerformanceLimitAuto() {
        return this.skipPerformanceLimitAuto;
    }

    /**
     * Giving an explicit value turns off automatic choice for this setting. For example,
     * setBufferingTimeout(25000) leaves the flag false and the value 25000. A later
     * setBufferingTimeoutAuto(true) sets the flag back to true but keeps 25000 as the stored
     * value.
     */
    public void setBufferingTimeout(long timeout) {
        this.bufferingTimeoutAuto = false;
        this.bufferingTimeout = timeout;
    }

    /**
     * This changes only the flag, so a value set earlier survives switching back to automatic.
     */
    public void setBufferingTimeoutAuto(boolean auto) {
        this.bufferingTimeoutAuto = auto;
    }

    /**
     * Null is accepted and stored as is; codeAuto becomes false either way.
     */
    public void setCode(String code) {
        this.codeAuto = false;
        this.code = code;
    }

    public void setCodeAuto(boolean auto) {
        this.codeAuto = auto;
    }

    public void setDurationLimit(long limit) {
        this.durationLimitAuto = false;
        this.durationLimit = limit;
    }

    public void setDurationLimitAuto(boolean auto) {
        this.durationLimitAuto = auto;
    }

    public void setFetchingTimeout(long timeout) {
        this.fetchingTimeoutAuto = false;
        this.fetchingTimeout = timeout;
    }

    public void setFetchingTimeoutAuto(boolean auto) {
        this.fetchingTimeoutAuto = auto;
    }

    public void setIdleTimeBeforeNextResolution(long idleTime) {
        this.idleTimeBeforeNextResolutionAuto = false;
        this.idleTimeBeforeNextResolution = idleTime;
    }

    public void setIdleTimeBeforeNextResolutionAuto(boolean auto) {
        this.idleTimeBeforeNextResolutionAuto = auto;
    }

    public void setMinTimeBetweenResolutionsStarts(long minTime) {
        this.minTimeBetweenResolutionsStartsAuto = false;
        this.minTimeBetweenResolutionsStarts = minTime;
    }

    public void setMinTimeBetweenResolutionsStartsAuto(boolean auto) {
        this.minTimeBetweenResolutionsStartsAuto = auto;
    }

    public void setPreloadingTimeout(long timeout) {
        this.preloadingTimeoutAuto = false;
        this.preloadingTimeout = timeout;
    }

    public void setPreloadingTimeoutAuto(boolean auto) {
        this.preloadingTimeoutAuto = auto;
    }

    public void setProvider(int provider) {
        this.providerAuto = false;
        this.provider = provider;
    }

    public void setProviderAuto(boolean auto) {
        this.providerAuto = auto;
    }

    /**
     * This keeps the given reference rather than copying it, and it accepts null; either way
     * resolutionsAuto becomes false.
     */
    public void setResolutions(List<Integer> list) {
        this.resolutionsAuto = false;
        this.resolutions = list;
    }

    public void setResolutionsAuto(boolean auto) {
        this.resolutionsAuto = auto;
    }

    public void setSkipPerformanceLimit(double limit) {
        this.skipPerformanceLimitAuto = false;
        this.skipPerformanceLimit = limit;
    }

    public void setSkipPerformanceLimitAuto(boolean auto) {
        this.skipPerformanceLimitAuto = auto;
    }

    /**
     * It leaves every field at its declared default, with all Auto flags true.
     */
    public JaldeniaTestConfigStream() {
    }

    /**
     * Each value and its Auto flag are copied through the getters, so a value set explicitly on
     * the source also keeps its false flag here. The code String is shared by reference.
     */
    public JaldeniaTestConfigStream(JaldeniaTestConfigStream copyFrom) {
        this.fetchingTimeoutAuto = copyFrom.isFetchingTimeoutAuto();
        this.fetchingTimeout = copyFrom.getFetchingTimeout();
        this.preloadingTimeoutAuto = copyFrom.isPreloadingTimeoutAuto();
        this.preloadingTimeout = copyFrom.getPreloadingTimeout();
        this.bufferingTimeoutAuto = copyFrom.isBufferingTimeoutAuto();
        this.bufferingTimeout = copyFrom.getBufferingTimeout();
        this.durationLimitAuto = copyFrom.isDurationLimitAuto();
        this.durationLimit = copyFrom.getDurationLimit();
        // Only the resolutions flag is copied at this point; the list itself is handled after all
        // the other fields.
        this.resolutionsAuto = copyFrom.isResolutionsAuto();
        this.skipPerformanceLimitAuto = copyFrom.isSkipPerformanceLimitAuto();
        this.skipPerformanceLimit = copyFrom.getSkipPerformanceLimit();
        this.providerAuto = copyFrom.isProviderAuto();
        this.provider = copyFrom.getProvider();
        this.codeAuto = copyFrom.isCodeAuto();
        this.code = copyFrom.getCode();
        this.minTimeBetweenResolutionsStartsAuto = copyFrom.isMinTimeBetweenResolutionsStartsAuto();
        this.minTimeBetweenResolutionsStarts = copyFrom.getMinTimeBetweenResolutionsStarts();
        this.idleTimeBeforeNextResolutionAuto = copyFrom.isIdleTimeBeforeNextResolutionAuto();
        this.idleTimeBeforeNextResolution = copyFrom.getIdleTimeBeforeNextResolution();
        // Entries are added to this instance's own list. A source holding [360, 720] gives a
        // separate list with the same two elements, which later edits to the source list do not
        // reach. A null source list makes this one null too.
        if (copyFrom.getResolutions() != null) {
            this.resolutions.addAll(copyFrom.getResolutions());
        } else {
            this.resolutions = null;
        }
    }
}
