package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

/**
 * Contains the configuration parameters of the latency test
 */
public class JaldeniaTestConfigSpeedLatency
{
    @SerializedName( "samplesAuto" )
    private boolean samplesAuto = true;
    @SerializedName( "samples" )
    private int samples = 10;
    @SerializedName( "samplesIntervalAuto" )
    private boolean samplesIntervalAuto = true;
    @SerializedName( "samplesInterval" )
    private long samplesInterval = 10L;
    @SerializedName( "samplesTimeoutAuto" )
    private boolean samplesTimeoutAuto = true;
    @SerializedName( "samplesTimeout" )
    private long samplesTimeout = 3000L;
    @SerializedName( "protocolAuto" )
    private boolean protocolAuto = true;
    @SerializedName( "protocol" )
    private int protocol = 4101;

    /**
     * Returns the protocol for the latency test. Useless if {@link #isProtocolAuto()} return
     * <code>true</code>
     *
     * @return the protocol for the latency test
     */
    public int getProtocol()
    {
        return protocol;
    }

    /**
     * Return the number of samples for the latency test. Useless if {@link #isSamplesAuto()} return
     * <code>true</code>
     *
     * @return the number of samples for the latency test
     */
    public int getSamples()
    {
        return samples;
    }

    /**
     * Returns the interval between each sample of latency. Useless if
     * {@link #isSamplesIntervalAuto()} return <code>true</code>
     *
     * @return the interval between each sample of latency
     */
    public long getSamplesInterval()
    {
        return samplesInterval;
    }

    /**
     * Returns the timeout for each sample of latency. Useless if {@link #isSamplesTimeoutAuto()} return
     * <code>true</code>
     *
     * @return the timeout for each sample of latency
     */
    public long getSamplesTimeout()
    {
        return samplesTimeout;
    }

    /**
     * Returns if the SDK sets the protocol automatically
     *
     * @return <code>true</code> if the SDK sets the protocol automatically
     */
    public boolean isProtocolAuto()
    {
        return protocolAuto;
    }

    /**
     * Returns if the SDK sets the number of samples automatically
     *
     * @return <code>true</code> if the SDK sets the number of samples automatically
     */
    public boolean isSamplesAuto()
    {
        return samplesAuto;
    }

    /**
     * Returns if the SDK sets the interval between each sample of latency automatically
     *
     * @return <code>true</code> if the SDK sets the interval between each sample of latency automatically
     */
    public boolean isSamplesIntervalAuto()
    {
        return samplesIntervalAuto;
    }

    /**
     * Returns if the SDK sets the timeout for each sample of latency automatically
     *
     * @return <code>true</code> if the SDK sets the timeout for each sample of latency automatically
     */
    public boolean isSamplesTimeoutAuto()
    {
        return samplesTimeoutAuto;
    }

    /**
     * Set the protocol for the latency test
     *
     * @param protocol the protocol for the latency test
     */
    public void setProtocol(int protocol)
    {
        this.protocol = protocol;
    }

    /**
     * Set whether the protocol for the latency test should be set by the SDK
     *
     * @param protocolAuto protocolAuto
     */
    public void setProtocolAuto(boolean protocolAuto)
    {
        this.protocolAuto = protocolAuto;
    }

    /**
     * Set the number of samples for testing latency
     * <code>samplesAuto</code> will return false
     *
     * @param samples the number of samples for testing latency
     */
    public void setSamples(int samples)
    {
        samplesAuto = false;
        this.samples = samples;
    }

    /**
     * Set whether the number of samples for testing latency should be set by the SDK
     *
     * @param samplesAuto samplesAuto
     */
    public void setSamplesAuto(boolean samplesAuto)
    {
        this.samplesAuto = samplesAuto;
    }

    /**
     * Set the interval between each samples for testing latency
     * <code>samplesIntervalAuto</code> will return false
     *
     * @param samplesInterval the interval between each samples for testing latency
     */
    public void setSamplesInterval(long samplesInterval)
    {
        samplesIntervalAuto = false;
        this.samplesInterval = samplesInterval;
    }

    /**
     * Set whether the interval between each samples for testing latency should be set by the SDK
     *
     * @param samplesIntervalAuto samplesIntervalAuto
     */
    public void setSamplesIntervalAuto(boolean samplesIntervalAuto)
    {
        this.samplesIntervalAuto = samplesIntervalAuto;
    }

    /**
     * Set the timeout of each samples for testing latency
     * <code>samplesTimeoutAuto</code> will return false
     *
     * @param samplesTimeout the timeout of each samples for testing latency
     */
    public void setSamplesTimeout(long samplesTimeout)
    {
        samplesTimeoutAuto = false;
        this.samplesTimeout = samplesTimeout;
    }

    /**
     * Set whether the timeout of each samples for testing latency should be set by the SDK
     *
     * @param samplesTimeoutAuto samplesTimeoutAuto
     */
    public void setSamplesTimeoutAuto(boolean samplesTimeoutAuto)
    {
        this.samplesTimeoutAuto = samplesTimeoutAuto;
    }

    public JaldeniaTestConfigSpeedLatency()
    {
        samplesAuto = true;
        samples = 10;
        samplesIntervalAuto = true;
        samplesInterval = 10L;
        samplesTimeoutAuto = true;
        samplesTimeout = 3000L;
        protocolAuto = true;
        protocol = 4101;
    }

    public JaldeniaTestConfigSpeedLatency(JaldeniaTestConfigSpeedLatency configLatency)
    {
        samplesAuto = configLatency.isSamplesAuto();
        samples = configLatency.getSamples();
        samplesIntervalAuto = configLatency.isSamplesIntervalAuto();
        samplesInterval = configLatency.getSamplesInterval();
        samplesTimeoutAuto = configLatency.isSamplesTimeoutAuto();
        samplesTimeout = configLatency.getSamplesTimeout();
        protocol = configLatency.getProtocol();
        protocolAuto = configLatency.isProtocolAuto()
                ;
    }
}
