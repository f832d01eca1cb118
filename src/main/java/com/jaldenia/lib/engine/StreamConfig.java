package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The serializable copy of a stream test configuration (JaldeniaTestConfigStream), as BrowseTestConfig is for the browse test.
 */
public final class StreamConfig
{
    @SerializedName(value = "bufferingTimeout")
    public long bufferingTimeout = 20000;
    @SerializedName(value = "bufferingTimeoutAuto")
    public boolean bufferingTimeoutAuto = true;
    @SerializedName(value = "code")
    public String code;
    @SerializedName(value = "codeAuto")
    public boolean codeAuto = true;
    @SerializedName(value = "durationLimit")
    public long durationLimit = 10000;
    @SerializedName(value = "durationLimitAuto")
    public boolean durationLimitAuto = true;
    @SerializedName(value = "fetchingTimeout")
    public long fetchingTimeout = 30000;
    @SerializedName(value = "fetchingTimeoutAuto")
    public boolean fetchingTimeoutAuto = true;
    @SerializedName(value = "idleTimeBeforeNextResolution")
    public long idleTimeBeforeNextResolution = 25;
    @SerializedName(value = "idleTimeBeforeNextResolutionAuto")
    public boolean idleTimeBeforeNextResolutionAuto = true;
    @SerializedName(value = "minTimeBetweenResolutionsStarts")
    public long minTimeBetweenResolutionsStarts = 0;
    @SerializedName(value = "minTimeBetweenResolutionsStartsAuto")
    public boolean minTimeBetweenResolutionsStartsAuto = true;
    @SerializedName(value = "preloadingTimeout")
    public long preloadingTimeout = 20000;
    @SerializedName(value = "preloadingTimeoutAuto")
    public boolean preloadingTimeoutAuto = true;
    @SerializedName(value = "provider")
    public int provider = 4500;
    @SerializedName(value = "providerAuto")
    public boolean providerAuto = true;
    @SerializedName(value = "resolutions")
    public List<Integer> resolutions = new ArrayList<>();
    @SerializedName(value = "resolutionsAuto")
    public boolean resolutionsAuto = true;
    @SerializedName(value = "skipPerformanceLimit")
    public double skipPerformanceLimit = 50.0;
    @SerializedName(value = "skipPerformanceLimitAuto")
    public boolean skipPerformanceLimitAuto = true;

    public StreamConfig() {
    }

    public StreamConfig(final StreamConfig streamConfig) {
        this.bufferingTimeout = streamConfig.bufferingTimeout;
        this.bufferingTimeoutAuto = streamConfig.bufferingTimeoutAuto;
        this.code = streamConfig.code;
        this.codeAuto = streamConfig.codeAuto;
        this.durationLimit = streamConfig.durationLimit;
        this.durationLimitAuto = streamConfig.durationLimitAuto;
        this.fetchingTimeout = streamConfig.fetchingTimeout;
        this.fetchingTimeoutAuto = streamConfig.fetchingTimeoutAuto;
        this.idleTimeBeforeNextResolution = streamConfig.idleTimeBeforeNextResolution;
        this.idleTimeBeforeNextResolutionAuto = streamConfig.idleTimeBeforeNextResolutionAuto;
        this.minTimeBetweenResolutionsStarts = streamConfig.minTimeBetweenResolutionsStarts;
        this.minTimeBetweenResolutionsStartsAuto = streamConfig.minTimeBetweenResolutionsStartsAuto;
        this.preloadingTimeout = streamConfig.preloadingTimeout;
        this.preloadingTimeoutAuto = streamConfig.preloadingTimeoutAuto;
        this.provider = streamConfig.provider;
        this.providerAuto = streamConfig.providerAuto;
        this.resolutions = new ArrayList<>(streamConfig.resolutions);
        this.resolutionsAuto = streamConfig.resolutionsAuto;
        this.skipPerformanceLimit = streamConfig.skipPerformanceLimit;
        this.skipPerformanceLimitAuto = streamConfig.skipPerformanceLimitAuto;
    }

    public StreamConfig(final JaldeniaTestConfigStream jaldeniaTestConfigStream) {
        this.bufferingTimeout = jaldeniaTestConfigStream.getBufferingTimeout();
        this.bufferingTimeoutAuto = jaldeniaTestConfigStream.isBufferingTimeoutAuto();
        this.code = jaldeniaTestConfigStream.getCode();
        this.codeAuto = jaldeniaTestConfigStream.isCodeAuto();
        this.durationLimit = jaldeniaTestConfigStream.getDurationLimit();
        this.durationLimitAuto = jaldeniaTestConfigStream.isDurationLimitAuto();
        this.fetchingTimeout = jaldeniaTestConfigStream.getFetchingTimeout();
        this.fetchingTimeoutAuto = jaldeniaTestConfigStream.isFetchingTimeoutAuto();
        this.idleTimeBeforeNextResolution = jaldeniaTestConfigStream.getIdleTimeBeforeNextResolution();
        this.idleTimeBeforeNextResolutionAuto = jaldeniaTestConfigStream.isIdleTimeBeforeNextResolutionAuto();
        this.minTimeBetweenResolutionsStarts = jaldeniaTestConfigStream.getMinTimeBetweenResolutionsStarts();
        this.minTimeBetweenResolutionsStartsAuto = jaldeniaTestConfigStream.isMinTimeBetweenResolutionsStartsAuto();
        this.preloadingTimeout = jaldeniaTestConfigStream.getPreloadingTimeout();
        this.preloadingTimeoutAuto = jaldeniaTestConfigStream.isPreloadingTimeoutAuto();
        this.provider = jaldeniaTestConfigStream.getProvider();
        this.providerAuto = jaldeniaTestConfigStream.isProviderAuto();
        this.resolutions = new ArrayList<>(jaldeniaTestConfigStream.getResolutions());
        this.resolutionsAuto = jaldeniaTestConfigStream.isResolutionsAuto();
        this.skipPerformanceLimit = jaldeniaTestConfigStream.getSkipPerformanceLimit();
        this.skipPerformanceLimitAuto = jaldeniaTestConfigStream.isSkipPerformanceLimitAuto();
    }

    public final synchronized JaldeniaTestConfigStream toConfigStream() {
        final JaldeniaTestConfigStream jaldeniaTestConfigStream = new JaldeniaTestConfigStream();
        jaldeniaTestConfigStream.setBufferingTimeout(this.bufferingTimeout);
        jaldeniaTestConfigStream.setBufferingTimeoutAuto(this.bufferingTimeoutAuto);
        jaldeniaTestConfigStream.setCode(this.code);
        jaldeniaTestConfigStream.setCodeAuto(this.codeAuto);
        jaldeniaTestConfigStream.setDurationLimit(this.durationLimit);
        jaldeniaTestConfigStream.setDurationLimitAuto(this.durationLimitAuto);
        jaldeniaTestConfigStream.setFetchingTimeout(this.fetchingTimeout);
        jaldeniaTestConfigStream.setFetchingTimeoutAuto(this.fetchingTimeoutAuto);
        jaldeniaTestConfigStream.setIdleTimeBeforeNextResolution(this.idleTimeBeforeNextResolution);
        jaldeniaTestConfigStream.setIdleTimeBeforeNextResolutionAuto(this.idleTimeBeforeNextResolutionAuto);
        jaldeniaTestConfigStream.setMinTimeBetweenResolutionsStarts(this.minTimeBetweenResolutionsStarts);
        jaldeniaTestConfigStream.setMinTimeBetweenResolutionsStartsAuto(this.minTimeBetweenResolutionsStartsAuto);
        jaldeniaTestConfigStream.setPreloadingTimeout(this.preloadingTimeout);
        jaldeniaTestConfigStream.setPreloadingTimeoutAuto(this.preloadingTimeoutAuto);
        jaldeniaTestConfigStream.setProvider(this.provider);
        jaldeniaTestConfigStream.setProviderAuto(this.providerAuto);
        jaldeniaTestConfigStream.setResolutions(new ArrayList<>(this.resolutions));
        jaldeniaTestConfigStream.setResolutionsAuto(this.resolutionsAuto);
        jaldeniaTestConfigStream.setSkipPerformanceLimit(this.skipPerformanceLimit);
        jaldeniaTestConfigStream.setSkipPerformanceLimitAuto(this.skipPerformanceLimitAuto);
        return jaldeniaTestConfigStream;
    }
}
