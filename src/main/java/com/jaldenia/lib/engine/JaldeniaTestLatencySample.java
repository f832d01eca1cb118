package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

/**
 * This class contains latency test latency sample information
 *
 */
@SuppressWarnings("unused")
public class JaldeniaTestLatencySample {

    /** Internal Latency Sample Status */
    @SerializedName("status")
    private int status;
    /** Internal Latency Sample Progress */
    @SerializedName("progress")
    private double progress;
    /** Internal Latency Sample RTT Latency */
    @SerializedName("latency")
    private double latency;

    /**
     * Default constructor
     */
    public JaldeniaTestLatencySample()
    {
        // A new sample starts in the speed-test waiting status (SPEED_ST_WAITING, 1000) with zero
        // progress and latency. Gson uses this constructor, so these values remain when the JSON
        // lacks those keys.
        this.status = JaldeniaTestResult.SPEED_ST_WAITING;
        this.progress = 0.0;
        this.latency = 0.0;
    }

    /**
     * Used to create a deep copy of a JaldeniaTestLatencySample object.
     *
     * @param latencySample JaldeniaTestLatencySample object to copy.
     */
    public JaldeniaTestLatencySample(JaldeniaTestLatencySample latencySample)
    {
        // All three fields are primitives, so the copy shares nothing with the source. A null
        // argument throws NullPointerException.
        this.status = latencySample.getStatus();
        this.progress = latencySample.getProgress();
        this.latency = latencySample.getLatency();
    }

    /**
     * Internal getter:
     * Returns the Latency Sample RTT Latency.
     *
     * @return Latency Sample RTT Latency
     */
    public double getLatency()
    {
        return latency;
    }

    /**
     * Internal getter:
     * Returns the Latency Sample Progress.
     *
     * @return Latency Sample Progress
     */
    public double getProgress()
    {
        return progress;
    }

    /**
     * Internal getter:
     * Returns the Latency Sample Status.
     *
     * @return Latency Sample Status
     */
    public int getStatus()
    {
        return status;
    }

    /**
     * Internal setter:
     * Set the Latency Sample RTT Latency.
     *
     * @param latency Latency Sample RTT Latency
     */
    public void setLatency(double latency)
    {
        this.latency = latency;
    }

    /**
     * Internal setter:
     * Set the Latency Sample Progress.
     *
     * @param progress Latency Sample Progress
     */
    public void setProgress(double progress)
    {
        this.progress = progress;
    }

    /**
     * Internal setter:
     * Set the Latency Sample Status.
     *
     * @param status Latency Sample Status
     */
    public void setStatus(int status)
    {
        this.status = status;
    }

}
