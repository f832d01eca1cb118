/*
 * Plain data holder with six values whose Gson @SerializedName keys are capitalized and differ
 * from the field names. Parceler's @Parcel pairs it with LatencyModel$$Parcelable, which, like
 * Gson, creates instances through the public no-argument constructor. The accessors only read and
 * store values.
 */
package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
class LatencyModel {

    @SerializedName("Interval")
    private int interval;
    @SerializedName("MinimalWindow")
    private int minimalWindow;
    @SerializedName("Protocol")
    private String protocol;
    @SerializedName("Samples")
    private int samples;
    @SerializedName("Timeout")
    private int timeout;
    /**
     * Stored as float, so numbers from JSON are rounded to single precision.
     */
    @SerializedName("TASThreshold")
    private float tASThreshold;

    /**
     * Leaves the ints at 0, the threshold at 0.0 and protocol null; LatencyModel$$Parcelable.read
     * returns a model in exactly this state.
     */
    public LatencyModel() {}

    public int getInterval() {
        return interval;
    }

    public int getMinimalWindow() {
        return minimalWindow;
    }

    public String getProtocol() {
        return protocol;
    }

    public int getSamples() {
        return samples;
    }

    public int getTimeout() {
        return timeout;
    }

    public float gettASThreshold() {
        return tASThreshold;
    }

    /**
     * No range checks: zero or negative intervals, windows, samples and timeouts are stored as
     * given.
     */
    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setMinimalWindow(int minimalWindow) {
        this.minimalWindow = minimalWindow;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public void setSamples(int samples) {
        this.samples = samples;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void settASThreshold(float tASThreshold) {
        this.tASThreshold = tASThreshold;
    }
}
