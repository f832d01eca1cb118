/*
 * Holds latency results for one server (tag, average, minimum, jitter, server details and samples)
 * and exports them as JaldeniaTestServerLatencyStats. Unlike the bitrate class, server is already
 * of the public JaldeniaInfoServer type and passes through as is. Each LatencySampleData is
 * converted with toLatencySample.
 */
package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

final class ServerLatencyStats {
    // region Fields
    @SerializedName("tag")
    private String tag;

    @SerializedName("average")
    private double average;

    @SerializedName("minimum")
    private double minimum;

    @SerializedName("jitter")
    private double jitter;

    @SerializedName("server")
    private JaldeniaInfoServer server;

    @SerializedName("samples")
    private List<LatencySampleData> samples;
    // endregion

    // region Method
    public ServerLatencyStats() {
        // samples is not created here and stays null, so toStats yields a null sample list until
        // samples are set; tag and server also start null.
        this.average = 0;
        this.minimum = 0;
        this.jitter = 0;
    }

    /**
     * server is shared by reference. samples becomes a new list of copied entries, or null when
     * the source has none. A null serverLatencyStats throws NullPointerException.
     */
    public ServerLatencyStats(ServerLatencyStats serverLatencyStats) {
        this.server = serverLatencyStats.server;
        this.tag = serverLatencyStats.tag;
        this.average = serverLatencyStats.average;
        this.minimum = serverLatencyStats.minimum;
        this.jitter = serverLatencyStats.jitter;
        if (serverLatencyStats.samples != null) {
            this.samples = new ArrayList<>();
            for (int i = 0; i < serverLatencyStats.samples.size(); i++) {
                this.samples.add(new LatencySampleData(serverLatencyStats.samples.get(i)));
            }
        } else {
            this.samples = null;
        }
    }

    public final synchronized JaldeniaTestServerLatencyStats toStats() {
        JaldeniaTestServerLatencyStats jaldeniaTestServerLatencyStats;
        jaldeniaTestServerLatencyStats = new JaldeniaTestServerLatencyStats();
        // The same JaldeniaInfoServer object goes into the model, so this instance and the model
        // share it and a change to one shows in the other.
        jaldeniaTestServerLatencyStats.server = this.server;
        jaldeniaTestServerLatencyStats.tag = this.tag;
        jaldeniaTestServerLatencyStats.average = this.average;
        jaldeniaTestServerLatencyStats.minimum = this.minimum;
        jaldeniaTestServerLatencyStats.jitter = this.jitter;
        if (this.samples != null) {
            ArrayList arrayList = new ArrayList();
            for (int i = 0; i < this.samples.size(); i++) {
                arrayList.add(this.samples.get(i).toLatencySample());
            }
            jaldeniaTestServerLatencyStats.samples = arrayList;
        } else {
            jaldeniaTestServerLatencyStats.samples = null;
        }
        return jaldeniaTestServerLatencyStats;
    }
    // endregion
}
