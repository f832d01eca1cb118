/*
 * Holds one bitrate measurement in the form Gson maps to and from JSON, and copies it into the
 * public JaldeniaTestBitrateSample type. The no-argument constructor sets every number to zero and
 * the slow-start flag to false. The copy constructor applies those same defaults, then overwrites
 * all seven fields from its source. toBitrateSample moves the same seven fields onto a new object.
 */
package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

class BitrateSample
{
    @SerializedName(value = "timeProgressExcludingSlowStart")
    double timeProgressExcludingSlowStart;
    @SerializedName(value = "timeProgressIncludingSlowStart")
    double timeProgressIncludingSlowStart;
    @SerializedName(value = "slowStartPeriod")
    Boolean slowStartPeriod;
    @SerializedName(value = "sizeProgressIncludingSlowStart")
    double sizeProgressIncludingSlowStart;
    @SerializedName(value = "bitrate")
    long bitrate;
    @SerializedName(value = "duration")
    long duration;
    @SerializedName(value = "bytesTransferred")
    long bytesTransferred;

    public BitrateSample() {
        this.timeProgressExcludingSlowStart = 0.0;
        this.timeProgressIncludingSlowStart = 0.0;
        this.slowStartPeriod = false;
        this.sizeProgressIncludingSlowStart = 0.0;
        this.bitrate = 0L;
        this.duration = 0L;
        this.bytesTransferred = 0L;
    }
    
    /**
     * Holds this sample's lock while the seven fields are read, so they are read together. It
     * returns a new object on each call, so a caller can change the result without touching this
     * sample.
     */
    public final synchronized JaldeniaTestBitrateSample toBitrateSample() {
        final JaldeniaTestBitrateSample jaldeniaTestBitrateSample;
        (jaldeniaTestBitrateSample = new JaldeniaTestBitrateSample()).timeProgressExcludingSlowStart = this.timeProgressExcludingSlowStart;
        jaldeniaTestBitrateSample.timeProgressIncludingSlowStart = this.timeProgressIncludingSlowStart;
        jaldeniaTestBitrateSample.sizeProgressIncludingSlowStart = this.sizeProgressIncludingSlowStart;
        jaldeniaTestBitrateSample.bitrate = this.bitrate;
        jaldeniaTestBitrateSample.duration = this.duration;
        jaldeniaTestBitrateSample.bytesTransferred = this.bytesTransferred;
        jaldeniaTestBitrateSample.slowStartPeriod = this.slowStartPeriod;
        return jaldeniaTestBitrateSample;
    }
    
    /**
     * The source must not be null. Each default assigned here is overwritten by the matching copy
     * below, so every field ends up equal to the source's.
     */
    public BitrateSample(final BitrateSample bitrateSample) {
        this.timeProgressExcludingSlowStart = 0.0;
        this.timeProgressIncludingSlowStart = 0.0;
        this.slowStartPeriod = false;
        this.sizeProgressIncludingSlowStart = 0.0;
        this.bitrate = 0L;
        this.duration = 0L;
        this.bytesTransferred = 0L;
        this.timeProgressExcludingSlowStart = bitrateSample.timeProgressExcludingSlowStart;
        this.timeProgressIncludingSlowStart = bitrateSample.timeProgressIncludingSlowStart;
        this.sizeProgressIncludingSlowStart = bitrateSample.sizeProgressIncludingSlowStart;
        this.bitrate = bitrateSample.bitrate;
        this.duration = bitrateSample.duration;
        this.bytesTransferred = bitrateSample.bytesTransferred;
        this.slowStartPeriod = bitrateSample.slowStartPeriod;
    }
}
