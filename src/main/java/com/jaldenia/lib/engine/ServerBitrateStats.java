/*
 * Holds the bitrate results of one server in a download run: server details, a tag, bytes,
 * averages with and without slow start, peak, TCP metrics, raw tcpInfo text and bitrate samples.
 * DownloadStats keeps a list of these, duplicating entries through the copy constructor and
 * exporting them through toStats. toStats converts the server with toJaldeniaInfoServer and each
 * sample with toBitrateSample.
 */
package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

final class ServerBitrateStats {
    // region Fields
    @SerializedName("tag")
    String tag;

    /**
     * Not rebuilt when copying: the copy constructor shares this reference with the source.
     */
    @SerializedName("server")
    ServerInfo2 server;

    @SerializedName("bytesTransferred")
    private long bytesTransferred;

    @SerializedName("averageExcludingSlowStart")
    private long averageExcludingSlowStart;

    @SerializedName("averageIncludingSlowStart")
    private long averageIncludingSlowStart;

    @SerializedName("peak")
    private long peak;

    @SerializedName("tcpInfo")
    String tcpInfo;

    @SerializedName("tcpPacketLoss")
    double tcpPacketLoss;

    @SerializedName("tcpLoadedLatency")
    double tcpLoadedLatency;

    @SerializedName("tcpLoadedJitter")
    double tcpLoadedJitter;

    @SerializedName("samples")
    List<BitrateSample> samples;

    /**
     * Has no SerializedName, so Gson keys it by the field name. It starts false, the copy
     * constructor sets it false whatever the source holds, and toStats does not export it.
     */
    boolean flagged;
    // endregion

    // region Method
    public ServerBitrateStats() {
        this.bytesTransferred = 0;
        this.averageExcludingSlowStart = 0;
        this.averageIncludingSlowStart = 0;
        this.peak = 0;
        // TCP metrics default to Double.MAX_VALUE, matching DownloadStats, and are exported
        // unchanged.
        this.tcpPacketLoss = Double.MAX_VALUE;
        this.tcpLoadedLatency = Double.MAX_VALUE;
        this.tcpLoadedJitter = Double.MAX_VALUE;
        this.samples = new ArrayList();
        this.flagged = false;
    }

    /**
     * Resets every field to the no-argument defaults, then copies the source. Samples are rebuilt
     * entry by entry, while server and tcpInfo are shared references. A null serverBitrateStats
     * throws NullPointerException.
     */
    public ServerBitrateStats(ServerBitrateStats serverBitrateStats) {
        this.bytesTransferred = 0;
        this.averageExcludingSlowStart = 0;
        this.averageIncludingSlowStart = 0;
        this.peak = 0;
        this.tcpPacketLoss = Double.MAX_VALUE;
        this.tcpLoadedLatency = Double.MAX_VALUE;
        this.tcpLoadedJitter = Double.MAX_VALUE;
        this.samples = new ArrayList();
        this.flagged = false;
        this.server = serverBitrateStats.server;
        this.tag = serverBitrateStats.tag;
        this.bytesTransferred = serverBitrateStats.bytesTransferred;
        this.averageExcludingSlowStart = serverBitrateStats.averageExcludingSlowStart;
        this.averageIncludingSlowStart = serverBitrateStats.averageIncludingSlowStart;
        this.peak = serverBitrateStats.peak;
        this.tcpPacketLoss = serverBitrateStats.tcpPacketLoss;
        this.tcpLoadedLatency = serverBitrateStats.tcpLoadedLatency;
        this.tcpLoadedJitter = serverBitrateStats.tcpLoadedJitter;
        this.tcpInfo = serverBitrateStats.tcpInfo;
        if (serverBitrateStats.samples != null) {
            for (int i = 0; i < serverBitrateStats.samples.size(); i++) {
                this.samples.add(new BitrateSample(serverBitrateStats.samples.get(i)));
            }
            // Returning here means the null assignment below runs only when the source has no
            // sample list, so a null list stays null.
            return;
        }
        this.samples = null;
    }

    public final synchronized JaldeniaTestServerBitrateStats toStats() {
        JaldeniaTestServerBitrateStats jaldeniaTestServerBitrateStats = new JaldeniaTestServerBitrateStats();
        // server is dereferenced without a check, so it must be set before toStats runs. The
        // no-argument constructor leaves it null, and that case throws NullPointerException here.
        jaldeniaTestServerBitrateStats.server = this.server.toJaldeniaInfoServer();
        jaldeniaTestServerBitrateStats.tag = this.tag;
        jaldeniaTestServerBitrateStats.bytesTransferred = this.bytesTransferred;
        jaldeniaTestServerBitrateStats.averageExcludingSlowStart = this.averageExcludingSlowStart;
        jaldeniaTestServerBitrateStats.averageIncludingSlowStart = this.averageIncludingSlowStart;
        jaldeniaTestServerBitrateStats.peak = this.peak;
        jaldeniaTestServerBitrateStats.tcpPacketLoss = this.tcpPacketLoss;
        jaldeniaTestServerBitrateStats.tcpLoadedLatency = this.tcpLoadedLatency;
        jaldeniaTestServerBitrateStats.tcpLoadedJitter = this.tcpLoadedJitter;
        jaldeniaTestServerBitrateStats.tcpInfo = this.tcpInfo;
        // A null sample list stays null; otherwise each sample becomes a new element, so four
        // samples give a four-element list.
        if (this.samples != null) {
            ArrayList arrayList = new ArrayList();
            for (int i = 0; i < this.samples.size(); i++) {
                arrayList.add(this.samples.get(i).toBitrateSample());
            }
            jaldeniaTestServerBitrateStats.samples = arrayList;
        } else {
            jaldeniaTestServerBitrateStats.samples = null;
        }
        return jaldeniaTestServerBitrateStats;
    }
    // endregion
}
