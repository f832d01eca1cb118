/*
 * Gson-mapped speed, latency and byte totals, tied to one serverId.
 */
package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

final class TestMetrics {

    @SerializedName("downloadSpeedAvg")
    int downloadSpeedAvg;

    @SerializedName("downloadSpeedMax")
    int downloadSpeedMax;

    /**
     * The byte totals are int, so Gson rejects a JSON value above 2147483647 with an exception
     * while parsing.
     */
    @SerializedName("downloadedBytes")
    int downloadedBytes;

    @SerializedName("latencyAvg")
    int latencyAvg;

    @SerializedName("latencyJitter")
    int latencyJitter;

    @SerializedName("latencyMin")
    int latencyMin;

    @SerializedName("serverId")
    int serverId;

    @SerializedName("uploadSpeedAvg")
    int uploadSpeedAvg;

    @SerializedName("uploadSpeedMax")
    int uploadSpeedMax;

    @SerializedName("uploadedBytes")
    int uploadedBytes;

    public TestMetrics() {
    }
}
