/*
 * Holds the state and results of a video streaming test as a Gson-mapped bean. It carries status,
 * progress figures, bytes transferred, timings, an average performance rate, provider and player
 * details, and a list of per-sample records. Every field has a plain getter and setter. The copy
 * constructor assigns scalars and strings directly, since Java strings cannot change, and rebuilds
 * the sample list. That list is created lazily, so the copy's list may be null even when src's
 * list is not.
 */
package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class JaldeniaTestStream {
    @SerializedName("status")
    private int status = 1000;
    @SerializedName("globalProgress")
    private double globalProgress = 0;
    @SerializedName("currentPlayingProgress")
    private double currentPlayingProgress = 0;
    @SerializedName("currentLoadingProgress")
    private double currentLoadingProgress = 0;
    @SerializedName("bytesTransferred")
    private long bytesTransferred = 0;
    @SerializedName("timeBeforeNextResolution")
    private long timeBeforeNextResolution = 0;
    @SerializedName("timeElapsed")
    private long timeElapsed = 0;
    @SerializedName("performanceRateAverage")
    private double performanceRateAverage = 0;
    @SerializedName("ipDefaultStack")
    private short ipDefaultStack = 0;
    /**
     * Unlike the fields above, provider, code, videoId, player and playerVersion have no
     * initializer. They start at 0 or null and stay that way when Gson reads JSON without these
     * keys.
     */
    @SerializedName("provider")
    private int provider;
    @SerializedName("code")
    private String code;
    @SerializedName("videoId")
    private int videoId;
    @SerializedName("player")
    private String player;
    @SerializedName("playerVersion")
    private String playerVersion;
    @SerializedName("samples")
    private List<JaldeniaTestStreamSample> samples;

    public JaldeniaTestStream() {
    }

    public long getBytesTransferred() {
        return bytesTransferred;
    }

    public String getCode() {
        return code;
    }

    public double getCurrentLoadingProgress() {
        return currentLoadingProgress;
    }

    public double getCurrentPlayingProgress() {
        return currentPlayingProgress;
    }

    public double getGlobalProgress() {
        return globalProgress;
    }

    public short getIpDefaultStack() {
        return ipDefaultStack;
    }

    public double getPerformanceRateAverage() {
        return performanceRateAverage;
    }

    public String getPlayer() {
        return player;
    }

    public String getPlayerVersion() {
        return playerVersion;
    }

    public int getProvider() {
        return provider;
    }

    public List<JaldeniaTestStreamSample> getSamples() {
        return samples;
    }

    public int getStatus() {
        return status;
    }

    public long getTimeBeforeNextResolution() {
        return timeBeforeNextResolution;
    }

    public long getTimeElapsed() {
        return timeElapsed;
    }

    public int getVideoId() {
        return videoId;
    }

    public void setBytesTransferred(long bytesTransferred) {
        this.bytesTransferred = bytesTransferred;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCurrentLoadingProgress(double currentLoadingProgress) {
        this.currentLoadingProgress = currentLoadingProgress;
    }

    public void setCurrentPlayingProgress(double currentPlayingProgress) {
        this.currentPlayingProgress = currentPlayingProgress;
    }

    public void setGlobalProgress(double globalProgress) {
        this.globalProgress = globalProgress;
    }

    public void setIpDefaultStack(short ipDefaultStack) {
        this.ipDefaultStack = ipDefaultStack;
    }

    public void setPerformanceRateAverage(double performanceRateAverage) {
        this.performanceRateAverage = performanceRateAverage;
    }

    public void setPlayer(String player) {
        this.player = player;
    }

    public void setPlayerVersion(String playerVersion) {
        this.playerVersion = playerVersion;
    }

    public void setProvider(int provider) {
        this.provider = provider;
    }

    public void setSamples(List<JaldeniaTestStreamSample> samples) {
        this.samples = samples;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTimeBeforeNextResolution(long timeBeforeNextResolution) {
        this.timeBeforeNextResolution = timeBeforeNextResolution;
    }

    public void setTimeElapsed(long timeElapsed) {
        this.timeElapsed = timeElapsed;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    /**
     * Each scalar and string is assigned directly from src. Only the sample list needs the extra
     * steps below.
     */
    public JaldeniaTestStream(JaldeniaTestStream src)
    {
        status = src.getStatus();
        globalProgress = src.getGlobalProgress();
        currentPlayingProgress = src.getCurrentPlayingProgress();
        currentLoadingProgress = src.getCurrentLoadingProgress();
        bytesTransferred = src.getBytesTransferred();
        timeBeforeNextResolution = src.getTimeBeforeNextResolution();
        timeElapsed = src.getTimeElapsed();
        performanceRateAverage = src.getPerformanceRateAverage();
        ipDefaultStack = src.getIpDefaultStack();
        provider = src.getProvider();
        code = src.getCode();
        videoId = src.getVideoId();
        player = src.getPlayer();
        playerVersion = src.getPlayerVersion();

        // A null list in src leaves samples null in the copy.
        if (src.getSamples() != null)
        {
            for (int i = 0; i < src.getSamples().size(); i++)
            {
                // The list is created only when the first element arrives. An empty source list
                // therefore leaves samples null in the copy. For a source with two samples, the
                // list is made on the first pass and ends at size 2.
                if (samples == null)
                {
                    samples  = new ArrayList<>();
                }

                // Each sample is rebuilt through the JaldeniaTestStreamSample copy constructor, so
                // the copy shares no sample objects with src.
                samples.add(new JaldeniaTestStreamSample(src.getSamples().get(i)));
            }
        }
        else
        {
            samples = null;
        }
    }
}
