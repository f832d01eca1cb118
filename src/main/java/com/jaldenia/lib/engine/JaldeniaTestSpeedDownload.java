/*
 * Holds the results of a download measurement as a bean that Gson maps to and from JSON. It covers
 * thread count, timings, averages with and without the slow-start phase, peak, loaded TCP packet
 * loss, latency and jitter, bytes transferred, per-sample bitrates and per-server stats. Each
 * @SerializedName key matches its field name, so renaming a Java field keeps the JSON key
 * unchanged. Values are read through plain getters, and the copy constructor builds an instance
 * whose lists belong to it alone.
 */
package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class JaldeniaTestSpeedDownload
{
    @SerializedName("threads")
    private int threads = 0;
    @SerializedName("duration")
    private long duration = 0;
    @SerializedName("slowStartDuration")
    private long slowStartDuration = 0;
    @SerializedName("handshakeTime")
    private long handshakeTime = 0;
    @SerializedName("connectionTime")
    private long connectionTime = 0;
    @SerializedName("averageExcludingSlowStart")
    private long averageExcludingSlowStart = 0;
    @SerializedName("averageIncludingSlowStart")
    private long averageIncludingSlowStart = 0;
    @SerializedName("peak")
    private long peak = 0;
    @SerializedName("tcpPacketLoss")
    private double tcpPacketLoss = Double.MAX_VALUE;
    @SerializedName("tcpLoadedLatency")
    private double tcpLoadedLatency = Double.MAX_VALUE;
    @SerializedName("tcpLoadedJitter")
    private double tcpLoadedJitter = Double.MAX_VALUE;
    @SerializedName("bytesTransferred")
    private long bytesTransferred = 0;
    @SerializedName("samples")
    List< JaldeniaTestBitrateSample> samples = new ArrayList<>();
    @SerializedName("serversStats")
    private List< JaldeniaTestServerBitrateStats> serversStats = new ArrayList<>();

    /**
     * Gson can build instances through this constructor, which leaves every field at its
     * initializer value.
     */
    public JaldeniaTestSpeedDownload()
    {
    }

    public long getAverageExcludingSlowStart()
    {
        return averageExcludingSlowStart;
    }

    public long getAverageIncludingSlowStart()
    {
        return averageIncludingSlowStart;
    }

    public long getBytesTransferred()
    {
        return bytesTransferred;
    }

    public long getConnectionTime()
    {
        return connectionTime;
    }

    public long getDuration()
    {
        return duration;
    }

    public long getHandshakeTime() {
        return handshakeTime;
    }

    public long getPeak()
    {
        return peak;
    }

    public List<JaldeniaTestBitrateSample> getSamples()
    {
        return samples;
    }

    public List<JaldeniaTestServerBitrateStats> getServersStats()
    {
        return serversStats;
    }

    public long getSlowStartDuration()
    {
        return slowStartDuration;
    }

    public double getTcpLoadedJitter()
    {
        return tcpLoadedJitter;
    }

    public double getTcpLoadedLatency()
    {
        return tcpLoadedLatency;
    }

    public double getTcpPacketLoss()
    {
        return tcpPacketLoss;
    }

    public int getThreads()
    {
        return threads;
    }

    public void setAverageExcludingSlowStart(long averageExcludingSlowStart)
    {
        this.averageExcludingSlowStart = averageExcludingSlowStart;
    }

    public void setAverageIncludingSlowStart(long averageIncludingSlowStart)
    {
        this.averageIncludingSlowStart = averageIncludingSlowStart;
    }

    public void setBytesTransferred(long bytesTransferred)
    {
        this.bytesTransferred = bytesTransferred;
    }

    public void setConnectionTime(long connectionTime)
    {
        this.connectionTime = connectionTime;
    }

    public void setDuration(long duration)
    {
        this.duration = duration;
    }

    public void setHandshakeTime(long handshakeTime) {
        this.handshakeTime = handshakeTime;
    }

    public void setPeak(long peak)
    {
        this.peak = peak;
    }

    /**
     * Stores the given list itself, not a copy. Passing null makes getServersStats return null,
     * and the copy constructor carries that null over.
     */
    public void setServersStats(List<JaldeniaTestServerBitrateStats> serversStats)
    {
        this.serversStats = serversStats;
    }

    public void setSlowStartDuration(long slowStartDuration)
    {
        this.slowStartDuration = slowStartDuration;
    }

    public void setTcpLoadedJitter(double tcpLoadedJitter)
    {
        this.tcpLoadedJitter = tcpLoadedJitter;
    }

    public void setTcpLoadedLatency(double tcpLoadedLatency)
    {
        this.tcpLoadedLatency = tcpLoadedLatency;
    }

    public void setTcpPacketLoss(double tcpPacketLoss)
    {
        this.tcpPacketLoss = tcpPacketLoss;
    }

    public void setThreads(int threads)
    {
        this.threads = threads;
    }

    /**
     * Scalars are copied by value, then both lists are rebuilt. The field initializers run before
     * this body, so the adds go into new ArrayLists owned by the copy, never into src's lists. For
     * example, a source with three samples gives a copy with its own list of three new sample
     * objects, so clearing one list leaves the other intact.
     */
    public JaldeniaTestSpeedDownload(JaldeniaTestSpeedDownload src)
    {
        threads = src.getThreads();
        duration = src.getDuration();
        slowStartDuration = src.getSlowStartDuration();
        connectionTime = src.getConnectionTime();
        handshakeTime = src.getHandshakeTime();
        averageExcludingSlowStart = src.getAverageExcludingSlowStart();
        averageIncludingSlowStart = src.getAverageIncludingSlowStart();
        peak = src.getPeak();
        tcpPacketLoss = src.getTcpPacketLoss();
        tcpLoadedLatency = src.getTcpLoadedLatency();
        tcpLoadedJitter = src.getTcpLoadedJitter();
        bytesTransferred = src.getBytesTransferred();

        // A null source list stays null instead of becoming an empty list, so the copy keeps the
        // difference between absent and empty.
        if (src.getSamples() != null)
        {
            for (int i = 0; i < src.getSamples().size(); i++)
            {
                // Each element goes through its type's copy constructor, so the new list holds new
                // objects rather than the source's references.
                samples.add(new JaldeniaTestBitrateSample(src.getSamples().get(i)));
            }
        }
        else
        {
            samples = null;
        }

        if (src.getServersStats() != null)
        {
            for (int i = 0; i < src.getServersStats().size(); i++)
            {
                serversStats.add(new JaldeniaTestServerBitrateStats(src.getServersStats().get(i)));
            }
        }
        else
        {
            serversStats = null;
        }
    }
}
