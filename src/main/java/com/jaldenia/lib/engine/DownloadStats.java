/*
 * Holds the download phase of a speed test as an object whose fields carry Gson keys, and turns it
 * into the public JaldeniaTestSpeedDownload model. Values arrive through Gson or from code in the
 * same package, can be duplicated with the copy constructor, and leave through toStats. toStats
 * converts each BitrateSample with toBitrateSample and each ServerBitrateStats with its own
 * toStats. Both the copy constructor and toStats keep a null list null instead of turning it into
 * an empty one, so an absent list and an empty list stay distinct in the exported model.
 */
package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

final class DownloadStats {
    // region Fields
    @SerializedName("threads")
    int threads;

    @SerializedName("duration")
    long duration;

    @SerializedName("slowStartDuration")
    long slowStartDuration;

    @SerializedName("averageExcludingSlowStart")
    long averageExcludingSlowStart;

    @SerializedName("averageIncludingSlowStart")
    long averageIncludingSlowStart;

    @SerializedName("peak")
    long peak;

    @SerializedName("tcpPacketLoss")
    double tcpPacketLoss;

    @SerializedName("tcpLoadedLatency")
    double tcpLoadedLatency;

    @SerializedName("tcpLoadedJitter")
    double tcpLoadedJitter;

    @SerializedName("bytesTransferred")
    long bytesTransferred;

    @SerializedName("samples")
    List<BitrateSample> samples;

    @SerializedName("serversStats")
    List<ServerBitrateStats> serversStats;

    @SerializedName("connectionTime")
    long connectionTime;

    @SerializedName("handshakeTime")
    long handshakeTime;

    /**
     * Has no SerializedName, so Gson uses the field name itself as the key. Neither the copy
     * constructor nor toStats carries it over, and both constructors leave it null.
     */
    String name;
    // endregion

    // region Method
    public DownloadStats() {
        this.threads = 0;
        this.duration = 0;
        this.slowStartDuration = 0;
        this.averageExcludingSlowStart = 0;
        this.averageIncludingSlowStart = 0;
        this.peak = 0;
        // The three TCP metrics default to Double.MAX_VALUE, not 0, and toStats copies whatever is
        // stored, so a caller looking for an unmeasured value has to compare against
        // Double.MAX_VALUE.
        this.tcpPacketLoss = Double.MAX_VALUE;
        this.tcpLoadedLatency = Double.MAX_VALUE;
        this.tcpLoadedJitter = Double.MAX_VALUE;
        this.bytesTransferred = 0;
        this.samples = new ArrayList();
        this.serversStats = new ArrayList();
        this.connectionTime = 0;
        this.handshakeTime = 0;
    }

    /**
     * Deep copy: scalars are copied and every sample and server entry is rebuilt through its own
     * copy constructor, so the new lists hold new element objects. Fields are first reset to the
     * defaults and then overwritten. A null downloadStats throws NullPointerException.
     */
    public DownloadStats(DownloadStats downloadStats) {
        this.threads = 0;
        this.duration = 0;
        this.slowStartDuration = 0;
        this.averageExcludingSlowStart = 0;
        this.averageIncludingSlowStart = 0;
        this.peak = 0;
        this.tcpPacketLoss = Double.MAX_VALUE;
        this.tcpLoadedLatency = Double.MAX_VALUE;
        this.tcpLoadedJitter = Double.MAX_VALUE;
        this.bytesTransferred = 0;
        this.samples = new ArrayList();
        this.serversStats = new ArrayList();

        this.threads = downloadStats.threads;
        this.duration = downloadStats.duration;
        this.slowStartDuration = downloadStats.slowStartDuration;
        this.connectionTime = downloadStats.connectionTime;
        this.handshakeTime = downloadStats.handshakeTime;
        this.averageExcludingSlowStart = downloadStats.averageExcludingSlowStart;
        this.averageIncludingSlowStart = downloadStats.averageIncludingSlowStart;
        this.peak = downloadStats.peak;
        this.tcpPacketLoss = downloadStats.tcpPacketLoss;
        this.tcpLoadedLatency = downloadStats.tcpLoadedLatency;
        this.tcpLoadedJitter = downloadStats.tcpLoadedJitter;
        this.bytesTransferred = downloadStats.bytesTransferred;
        // A null source list leaves this list null rather than the empty list created above; for
        // example, two source samples give two copied entries.
        if (downloadStats.samples != null) {
            for (int i = 0; i < downloadStats.samples.size(); i++) {
                this.samples.add(new BitrateSample(downloadStats.samples.get(i)));
            }
        } else {
            this.samples = null;
        }
        if (downloadStats.serversStats != null) {
            for (int i = 0; i < downloadStats.serversStats.size(); i++) {
                this.serversStats.add(new ServerBitrateStats(downloadStats.serversStats.get(i)));
            }
        } else {
            this.serversStats = null;
        }
    }

    /**
     * Synchronized on this instance, so it does not interleave with another synchronized call on
     * the same object; the getters below take no lock. Each nested entry is converted into a new
     * list, so three server entries give a three-element list of JaldeniaTestServerBitrateStats.
     */
    public final synchronized JaldeniaTestSpeedDownload toStats() {
        JaldeniaTestSpeedDownload jaldeniaTestSpeedDownload;
        jaldeniaTestSpeedDownload = new JaldeniaTestSpeedDownload();
        jaldeniaTestSpeedDownload.setThreads(this.threads);
        jaldeniaTestSpeedDownload.setDuration(this.duration);
        jaldeniaTestSpeedDownload.setSlowStartDuration(this.slowStartDuration);
        jaldeniaTestSpeedDownload.setConnectionTime(this.connectionTime);
        jaldeniaTestSpeedDownload.setHandshakeTime(this.handshakeTime);
        jaldeniaTestSpeedDownload.setAverageExcludingSlowStart(this.averageExcludingSlowStart);
        jaldeniaTestSpeedDownload.setAverageIncludingSlowStart(this.averageIncludingSlowStart);
        jaldeniaTestSpeedDownload.setPeak(this.peak);
        jaldeniaTestSpeedDownload.setTcpPacketLoss(this.tcpPacketLoss);
        jaldeniaTestSpeedDownload.setTcpLoadedLatency(this.tcpLoadedLatency);
        jaldeniaTestSpeedDownload.setTcpLoadedJitter(this.tcpLoadedJitter);
        jaldeniaTestSpeedDownload.setBytesTransferred(this.bytesTransferred);
        if (this.samples != null) {
            ArrayList sampleList = new ArrayList();
            for (int i = 0; i < this.samples.size(); i++) {
                sampleList.add(this.samples.get(i).toBitrateSample());
            }
            jaldeniaTestSpeedDownload.samples = sampleList;
        } else {
            jaldeniaTestSpeedDownload.samples = null;
        }
        if (this.serversStats != null) {
            ArrayList serverList = new ArrayList();
            for (int i = 0; i < this.serversStats.size(); i++) {
                serverList.add(this.serversStats.get(i).toStats());
            }
            jaldeniaTestSpeedDownload.setServersStats(serverList);
        } else {
            jaldeniaTestSpeedDownload.setServersStats(null);
        }
        return jaldeniaTestSpeedDownload;
    }

    /**
     * Returns the internal list itself, not a copy, so changes through it alter this object and
     * what toStats later exports. It can be null after copying or Gson input.
     */
    public final List<BitrateSample> getSamples() {
        return this.samples;
    }

    public final long getAverageIncludingSlowStart() {
        return this.averageIncludingSlowStart;
    }

    public final long getBytesTransferred() {
        return this.bytesTransferred;
    }
    // endregion
}
