/*
 * Serializable form of the latency settings: sample count, interval and timeout, each beside an
 * Auto flag, plus a protocol value with its own flag. Both constructors and toSpeedLatency copy
 * only the three sample settings and their flags, so a copy always starts with protocolAuto true
 * and protocol 4101, whatever the source held.
 */
package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

public final class SpeedLatencyConfig
{
    @SerializedName("samplesAuto")
    public boolean samplesAuto = true;

    /**
     * Only some Auto flags have getters; the values themselves are read as public fields.
     */
    public final boolean isSamplesAuto()
    {
        return this.samplesAuto;
    }

    @SerializedName("samples")
    public int samples = 0;

    @SerializedName("samplesIntervalAuto")
    public boolean samplesIntervalAuto = true;

    public final boolean isSamplesIntervalAuto()
    {
        return this.samplesIntervalAuto;
    }

    @SerializedName("samplesInterval")
    public long samplesInterval = 0;

    @SerializedName("samplesTimeoutAuto")
    public boolean samplesTimeoutAuto = true;

    @SerializedName("samplesTimeout")
    public long samplesTimeout = 0;

    @SerializedName("protocolAuto")
    public boolean protocolAuto = true;

    public final boolean isProtocolAuto()
    {
        return this.protocolAuto;
    }

    @SerializedName("protocol")
    public int protocol = 4101;

    public SpeedLatencyConfig()
    {
    }

    public SpeedLatencyConfig(JaldeniaTestConfigSpeedLatency config)
    {
        this.samplesAuto = config.isSamplesAuto();
        this.samples = config.getSamples();

        this.samplesIntervalAuto = config.isSamplesIntervalAuto();
        this.samplesInterval = config.getSamplesInterval();

        this.samplesTimeoutAuto = config.isSamplesTimeoutAuto();
        this.samplesTimeout = config.getSamplesTimeout();

        // Ignore protocol values
    }

    public SpeedLatencyConfig(SpeedLatencyConfig config)
    {
        this.samplesAuto = config.samplesAuto;
        this.samples = config.samples;

        this.samplesIntervalAuto = config.samplesIntervalAuto;
        this.samplesInterval = config.samplesInterval;

        this.samplesTimeoutAuto = config.samplesTimeoutAuto;
        this.samplesTimeout = config.samplesTimeout;

        // Ignore protocol values
    }

    /**
     * Synchronized on this instance; it returns a new object, so a protocol set through
     * setProtocol stays on this instance only.
     */
    public final synchronized JaldeniaTestConfigSpeedLatency toSpeedLatency()
    {
        JaldeniaTestConfigSpeedLatency latency = new JaldeniaTestConfigSpeedLatency();

        latency.setSamplesAuto(this.samplesAuto);
        latency.setSamples(this.samples);

        latency.setSamplesIntervalAuto(this.samplesIntervalAuto);
        latency.setSamplesInterval(this.samplesInterval);

        latency.setSamplesTimeoutAuto(this.samplesTimeoutAuto);
        latency.setSamplesTimeout(this.samplesTimeout);

        // Ignore protocol values

        return latency;
    }

    /**
     * These setters change only the value; samplesAuto and samplesIntervalAuto keep their current
     * settings.
     */
    public final void setSamples(int samples)
    {
        this.samples = samples;
    }

    public final void setSamplesInterval(long samplesInterval)
    {
        this.samplesInterval = samplesInterval;
    }

    public final void setProtocol(int protocol)
    {
        this.protocol = protocol;
    }
}
