/*
 * Tracks a video streaming test: a status code, progress figures, provider, code, video id,
 * transfer and timing totals, and per-step StreamSample entries. Setters and getters let callers
 * update progress and samples. markBlocked raises the status to 1003 when a sample carries 1003,
 * computeAverages rebuilds bytes, elapsed time and mean performance rate from the samples, and
 * toStream copies everything into a JaldeniaTestStream. toStream exports the stored totals, so
 * computeAverages has to run after the last sample change for the totals to match the samples.
 */
package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

final class StreamStats {
    // region Fields
    @SerializedName("status")
    int status;

    @SerializedName("globalProgress")
    double globalProgress;

    @SerializedName("ipDefaultStack")
    short ipDefaultStack;

    @SerializedName("provider")
    int provider;

    @SerializedName("code")
    String code;

    @SerializedName("videoId")
    int videoId;

    @SerializedName("currentPlayingProgress")
    double currentPlayingProgress;

    @SerializedName("currentLoadingProgress")
    double currentLoadingProgress;

    @SerializedName("bytesTransferred")
    long bytesTransferred;

    @SerializedName("timeBeforeNextResolution")
    long timeBeforeNextResolution;

    @SerializedName("timeElapsed")
    long timeElapsed;

    @SerializedName("performanceRateAverage")
    double performanceRateAverage;

    @SerializedName("samples")
    List<StreamSample> samples;
    // endregion

    // region Method
    public StreamStats() {
        // status starts at 1000, the same value TestResultBuilder and TestState2 use for
        // globalStatus; samples is left null.
        this.status = 1000;
        this.globalProgress = 0;
        this.currentPlayingProgress = 0;
        this.currentLoadingProgress = 0;
        this.bytesTransferred = 0;
        this.timeBeforeNextResolution = 0;
        this.timeElapsed = 0;
        this.performanceRateAverage = 0;
        this.ipDefaultStack = 0;
    }

    /**
     * Copies every field, sharing the code string. The sample list is created lazily inside the
     * loop, so an empty source list leaves samples null rather than empty: zero source samples
     * give null, and three give a new list of three copies. A null streamStats throws
     * NullPointerException.
     */
    public StreamStats(StreamStats streamStats) {
        this.ipDefaultStack = 0;
        this.status = streamStats.status;
        this.globalProgress = streamStats.globalProgress;
        this.currentPlayingProgress = streamStats.currentPlayingProgress;
        this.currentLoadingProgress = streamStats.currentLoadingProgress;
        this.bytesTransferred = streamStats.bytesTransferred;
        this.timeBeforeNextResolution = streamStats.timeBeforeNextResolution;
        this.timeElapsed = streamStats.timeElapsed;
        this.performanceRateAverage = streamStats.performanceRateAverage;
        this.ipDefaultStack = streamStats.ipDefaultStack;
        this.provider = streamStats.provider;
        this.code = streamStats.code;
        this.videoId = streamStats.videoId;
        if (streamStats.samples != null) {
            for (int i = 0; i < streamStats.samples.size(); i++) {
                if (this.samples == null) {
                    this.samples = new ArrayList();
                }
                this.samples.add(new StreamSample(streamStats.samples.get(i)));
            }
            return;
        }
        this.samples = null;
    }

    /**
     * Synchronized on this instance. Each sample is converted with toSample into a new list, and a
     * null list is passed on as null.
     */
    public final synchronized JaldeniaTestStream toStream() {
        JaldeniaTestStream jaldeniaTestStream;
        jaldeniaTestStream = new JaldeniaTestStream();
        jaldeniaTestStream.setStatus(this.status);
        jaldeniaTestStream.setGlobalProgress(this.globalProgress);
        jaldeniaTestStream.setCurrentPlayingProgress(this.currentPlayingProgress);
        jaldeniaTestStream.setCurrentLoadingProgress(this.currentLoadingProgress);
        jaldeniaTestStream.setBytesTransferred(this.bytesTransferred);
        jaldeniaTestStream.setTimeBeforeNextResolution(this.timeBeforeNextResolution);
        jaldeniaTestStream.setTimeElapsed(this.timeElapsed);
        jaldeniaTestStream.setPerformanceRateAverage(this.performanceRateAverage);
        jaldeniaTestStream.setIpDefaultStack(this.ipDefaultStack);
        jaldeniaTestStream.setProvider(this.provider);
        jaldeniaTestStream.setCode(this.code);
        jaldeniaTestStream.setVideoId(this.videoId);
        if (this.samples != null) {
            ArrayList arrayList = new ArrayList();
            for (int i = 0; i < this.samples.size(); i++) {
                arrayList.add(this.samples.get(i).toSample());
            }
            jaldeniaTestStream.setSamples(arrayList);
        } else {
            jaldeniaTestStream.setSamples(null);
        }
        return jaldeniaTestStream;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final void setGlobalProgress(double globalProgress) {
        this.globalProgress = globalProgress;
    }

    public final double getGlobalProgress() {
        return this.globalProgress;
    }

    public final double getCurrentPlayingProgress() {
        return this.currentPlayingProgress;
    }

    public final double getCurrentLoadingProgress() {
        return this.currentLoadingProgress;
    }

    public final long getBytesTransferred() {
        return this.bytesTransferred;
    }

    /**
     * Returns the internal list itself, so changes through it alter this object.
     */
    public final List<StreamSample> getSamples() {
        return this.samples;
    }

    /**
     * Stores the given list without copying, so later changes the caller makes to it show here.
     * null is accepted and turns computeAverages into a no-op.
     */
    public final void setSamples(List<StreamSample> samples) {
        this.samples = samples;
    }

    /**
     * Only ever sets status to 1003 and never resets it, so a status of 1003 stays after the
     * blocking sample is gone. With null samples, or no sample at 1003, status is left as it was.
     */
    public final void markBlocked() {
        if (this.samples != null) {
            for (int i = 0; i < this.samples.size(); i++) {
                if (this.samples.get(i).status == 1003) {
                    this.status = 1003;
                }
            }
        }
    }

    public final void computeAverages() {
        // Without samples nothing is recomputed, and the stored totals stay as they were.
        if (this.samples == null) {
            return;
        }
        double totalRate = 0.0d;
        long totalTime = 0;
        long totalBytes = 0;
        for (int i = 0; i < this.samples.size(); i++) {
            totalBytes += this.samples.get(i).bytesTransferred;
            totalRate += this.samples.get(i).performanceRate;
            // Playing time is added as a double and truncated back to long at every step, so
            // fractions are dropped per sample: playing times 1.5 and 2.5 give 1 and then 3, not
            // 4.
            totalTime = (long) (((double) totalTime) + this.samples.get(i).playingTime);
        }
        // Guards the division: an empty list stores 0 for all three results, overwriting earlier
        // values.
        if (this.samples.size() > 0) {
            totalRate /= (double) this.samples.size();
        }
        this.bytesTransferred = totalBytes;
        this.performanceRateAverage = totalRate;
        this.timeElapsed = totalTime;
    }
    // endregion
}
