package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

/**
 * One latency sample as the engine records, copies and broadcasts it (JSON), as BitrateSample is for bitrate samples.
 */
class LatencySampleData
{
    @SerializedName(value = "status")
    int status;
    @SerializedName(value = "progress")
    double progress;
    @SerializedName(value = "latency")
    double latency;

    public LatencySampleData() {
        this.status = 0;
        this.progress = 0.0;
        this.latency = 0.0;
    }

    public LatencySampleData(final LatencySampleData latencySampleData) {
        this.status = latencySampleData.status;
        this.progress = latencySampleData.progress;
        this.latency = latencySampleData.latency;
    }

    public LatencySampleData(final JaldeniaTestLatencySample jaldeniaTestLatencySample) {
        this.status = jaldeniaTestLatencySample.getStatus();
        this.progress = jaldeniaTestLatencySample.getProgress();
        this.latency = jaldeniaTestLatencySample.getLatency();
    }

    public final synchronized JaldeniaTestLatencySample toLatencySample() {
        final JaldeniaTestLatencySample jaldeniaTestLatencySample = new JaldeniaTestLatencySample();
        jaldeniaTestLatencySample.setStatus(this.status);
        jaldeniaTestLatencySample.setProgress(this.progress);
        jaldeniaTestLatencySample.setLatency(this.latency);
        return jaldeniaTestLatencySample;
    }

    /** The sample in its public form; the receiver of a broadcast record reads it so. */
    public final JaldeniaTestLatencySample getSample() {
        return toLatencySample();
    }
}
