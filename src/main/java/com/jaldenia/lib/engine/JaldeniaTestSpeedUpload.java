/*
 * Holds the results of an upload measurement as a Gson-mapped bean. It has the same fields as the
 * download result except packet loss: threads, timings, averages with and without slow start,
 * peak, loaded TCP latency and jitter, bytes transferred, per-sample bitrates and per-server
 * stats. Every field has a plain getter and setter. The copy constructor is the only member that
 * does more than assign a value.
 */
package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class JaldeniaTestSpeedUpload {
    @SerializedName("threads")
    private int threads = 0;
    @SerializedName("duration")
    private long duration = 0;
    @SerializedName("slowStartDuration")
    private long slowStartDuration = 0;
    @SerializedName("connectionTime")
    private long connectionTime = 0;
    @SerializedName("handshakeTime")
    private long handshakeTime = 0;
    @SerializedName("averageExcludingSlowStart")
    private long averageExcludingSlowStart = 0;
    @SerializedName("averageIncludingSlowStart")
    private long averageIncludingSlowStart = 0;
    @SerializedName("peak")
    private long peak = 0;
    /**
     * Loaded latency and jitter start at Double.MAX_VALUE, not 0. A result never filled in shows
     * the largest double instead of a zero, and so does one that Gson read from JSON lacking these
     * keys.
     */
    @SerializedName("tcpLoadedLatency")
    private double tcpLoadedLatency = Double.MAX_VALUE;
    @SerializedName("tcpLoadedJitter")
    private double tcpLoadedJitter = Double.MAX_VALUE;
    @SerializedName("bytesTransferred")
    private long bytesTransferred = 0;
    /**
     * Both lists start empty so the copy constructor can append to them. The getters return them
     * directly, so caller edits change this object.
     */
    @SerializedName("samples")
    private List<JaldeniaTestBitrateSample> samples = new ArrayList<>();
    @SerializedName("serversStats")
    private List<JaldeniaTestServerBitrateStats> serversStats = new ArrayList<>();

    public JaldeniaTestSpeedUpload() {
    }

    public long getAverageExcludingSlowStart() {
        return averageExcludingSlowStart;
    }

    public long getAverageIncludingSlowStart() {
        return averageIncludingSlowStart;
    }

    public long getBytesTransferred() {
        return bytesTransferred;
    }

    public long getConnectionTime() {
        return connectionTime;
    }

    public long getDuration() {
        return duration;
    }

    public long getHandshakeTime() {
        return handshakeTime;
    }

    public long getPeak() {
        return peak;
    }

    public List<JaldeniaTestBitrateSample> getSamples() {
        return samples;
    }

    public List<JaldeniaTestServerBitrateStats> getServersStats() {
        return serversStats;
    }

    public long getSlowStartDuration() {
        return slowStartDuration;
    }

    public double getTcpLoadedJitter() {
        return tcpLoadedJitter;
    }

    public double getTcpLoadedLatency() {
        return tcpLoadedLatency;
    }

    public int getThreads() {
        return threads;
    }

    public void setAverageExcludingSlowStart(long averageExcludingSlowStart) {
        this.averageExcludingSlowStart = averageExcludingSlowStart;
    }

    public void setAverageIncludingSlowStart(long averageIncludingSlowStart) {
        this.averageIncludingSlowStart = averageIncludingSlowStart;
    }

    public void setBytesTransferred(long bytesTransferred) {
        this.bytesTransferred = bytesTransferred;
    }

    public void setConnectionTime(long connectionTime) {
        this.connectionTime = connectionTime;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setHandshakeTime(long handshakeTime) {
        this.handshakeTime = handshakeTime;
    }

    public void setPeak(long peak) {
        this.peak = peak;
    }

    /**
     * Stores the caller's list by reference. A later change to that list shows up here, and null
     * makes getSamples return null.
     */
    public void setSamples(List<JaldeniaTestBitrateSample> samples) {
        this.samples = samples;
    }

    public void setServersStats(List<JaldeniaTestServerBitrateStats> serversStats) {
        this.serversStats = serversStats;
    }

    public void setSlowStartDuration(long slowStartDuration) {
        this.slowStartDuration = slowStartDuration;
    }

    public void setTcpLoadedJitter(double tcpLoadedJitter) {
        this.tcpLoadedJitter = tcpLoadedJitter;
    }

    public void setTcpLoadedLatency(double tcpLoadedLatency) {
        this.tcpLoadedLatency = tcpLoadedLatency;
    }

    public void setThreads(int threads) {
        this.threads = threads;
    }

    /**
     * Scalars are copied by value, then both lists are rebuilt. The field initializers have
     * already made new ArrayLists, so the copy never adds into src's lists. For example, two
     * server stats in src give two new stats objects in a list that only the copy owns.
     */
    public JaldeniaTestSpeedUpload(JaldeniaTestSpeedUpload src)
    {
        threads = src.getThreads();
        duration = src.getDuration();
        slowStartDuration = src.getSlowStartDuration();
        connectionTime = src.getConnectionTime();
        handshakeTime = src.getHandshakeTime();
        averageExcludingSlowStart = src.getAverageExcludingSlowStart();
        averageIncludingSlowStart = src.getAverageIncludingSlowStart();
        peak = src.getPeak();
        tcpLoadedLatency = src.getTcpLoadedLatency();
        tcpLoadedJitter = src.getTcpLoadedJitter();
        bytesTransferred = src.getBytesTransferred();

        // A null list in src is carried over as null rather than replaced by an empty list.
        if (src.getSamples() != null) {

            for (int i = 0; i < src.getSamples().size(); i++) {
                // Each element is rebuilt through its type's copy constructor, so the lists do not
                // share element objects.
                samples.add(new JaldeniaTestBitrateSample(src.getSamples().get(i)));
            }
        } else {
            samples = null;
        }

        if (src.getServersStats() != null) {
            for (int i = 0; i < src.getServersStats().size(); i++) {
                serversStats.add(new JaldeniaTestServerBitrateStats(src.getServersStats().get(i)));
            }
        } else {
            serversStats = null;
        }
    }
}
