package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

/** Test bandwidth samples.
 */
public class JaldeniaTestBitrateSample {
    /**
     * Fields have package access and there are no setters, so only code in com.jaldenia.lib.engine or
     * Gson fills them. Code elsewhere can only read them through the getters.
     */
    @SerializedName("timeProgressExcludingSlowStart") double timeProgressExcludingSlowStart = 0;          // Time progress excluding initial slow start phase
    @SerializedName("timeProgressIncludingSlowStart") double timeProgressIncludingSlowStart = 0;          // Time progress including initial slow start phase
    @SerializedName("sizeProgressIncludingSlowStart") double sizeProgressIncludingSlowStart = 0;          // Size progress including initial slow start phase
    @SerializedName("slowStartPeriod") boolean slowStartPeriod = false;                   // True if values were recorded during slow start
    /**
     * These default to 0 rather than Integer.MAX_VALUE, so a zero reading cannot be told apart
     * from a sample never filled in.
     */
    @SerializedName("bitrate") long bitrate = 0;                                // Raw bitrate
    @SerializedName("duration") long duration = 0;                              // Sampling duration
    @SerializedName("bytesTransferred") long bytesTransferred = 0;                       // Bytes transferred in this sample


    public long getBitrate() {
        return bitrate;
    }

    public long getBytesTransferred() {
        return bytesTransferred;
    }

    public long getDuration() {
        return duration;
    }

    public double getSizeProgressIncludingSlowStart() {
        return sizeProgressIncludingSlowStart;
    }

    public boolean getSlowStartPeriod() {
        return slowStartPeriod;
    }

    public double getTimeProgressExcludingSlowStart() {
        return timeProgressExcludingSlowStart;
    }

    public double getTimeProgressIncludingSlowStart() {
        return timeProgressIncludingSlowStart;
    }


    /// DEVELOPER
    /** Create a copy of a bitrate sample
     * @param btrSample Bitrate sample to copy
     */
    public JaldeniaTestBitrateSample(JaldeniaTestBitrateSample btrSample) {
        // Copies all seven fields; a new field needs a line here too, or the copy keeps its
        // default.
        this.timeProgressExcludingSlowStart = btrSample.getTimeProgressExcludingSlowStart();
        this.timeProgressIncludingSlowStart = btrSample.getTimeProgressIncludingSlowStart();
        this.sizeProgressIncludingSlowStart = btrSample.getSizeProgressIncludingSlowStart();
        this.bitrate = btrSample.getBitrate();
        this.duration = btrSample.getDuration();
        this.bytesTransferred = btrSample.getBytesTransferred();
        this.slowStartPeriod = btrSample.getSlowStartPeriod();
    }

    /** Create an empty bitrate sample.
     */
    public JaldeniaTestBitrateSample() {
    }
}
