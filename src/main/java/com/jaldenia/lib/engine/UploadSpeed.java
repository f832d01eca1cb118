/*
 * Upload-phase results: thread count, duration, slow-start duration, connection and handshake
 * times, averages with and without slow start, peak, loaded TCP latency and jitter, bytes
 * transferred, and lists of bitrate samples and per-server stats, all mapped by Gson. The copy
 * constructor copies every scalar and rebuilds both lists element by element through the element
 * copy constructors, keeping a null list null. toModel, under this object's lock, copies the same
 * scalars into a JaldeniaTestSpeedUpload and converts each sample through toBitrateSample and each
 * server stat through toStats. A null list becomes null and an empty one becomes an empty list.
 * Only the getters for samples, averageIncludingSlowStart and bytesTransferred are public
 * accessors.
 */
package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

final class UploadSpeed {
    @SerializedName("averageExcludingSlowStart")
    long averageExcludingSlowStart = 0;
    @SerializedName("averageIncludingSlowStart")
    long averageIncludingSlowStart = 0;
    @SerializedName("bytesTransferred")
    long bytesTransferred = 0;
    @SerializedName("connectionTime")
    long connectionTime = 0;
    @SerializedName("duration")
    long duration = 0;
    @SerializedName("handshakeTime")
    long handshakeTime = 0;
    @SerializedName("peak")
    long peak = 0;
    @SerializedName("samples")
    List<BitrateSample> samples = new ArrayList();
    @SerializedName("serversStats")
    List<ServerBitrateStats> serversStats = new ArrayList();
    @SerializedName("slowStartDuration")
    long slowStartDuration = 0;
    /**
     * The loaded jitter and latency start at Double.MAX_VALUE instead of 0, and that value reaches
     * the model unchanged if nothing sets them.
     */
    @SerializedName("tcpLoadedJitter")
    double tcpLoadedJitter = Double.MAX_VALUE;
    @SerializedName("tcpLoadedLatency")
    double tcpLoadedLatency = Double.MAX_VALUE;
    @SerializedName("threads")
    int threads = 0;
    /**
     * Has no SerializedName, and neither the copy constructor nor toModel reads it.
     */
    String tag=null;

    public List<BitrateSample> getSamples() {
        return this.samples;
    }

    public long getAverageIncludingSlowStart() {
        return this.averageIncludingSlowStart;
    }

    public long getBytesTransferred() {
        return this.bytesTransferred;
    }

    public UploadSpeed(UploadSpeed uploadSpeed) {
        this.threads = uploadSpeed.threads;
        this.duration = uploadSpeed.duration;
        this.slowStartDuration = uploadSpeed.slowStartDuration;
        this.connectionTime = uploadSpeed.connectionTime;
        this.handshakeTime = uploadSpeed.handshakeTime;
        this.averageExcludingSlowStart = uploadSpeed.averageExcludingSlowStart;
        this.averageIncludingSlowStart = uploadSpeed.averageIncludingSlowStart;
        this.peak = uploadSpeed.peak;
        this.tcpLoadedLatency = uploadSpeed.tcpLoadedLatency;
        this.tcpLoadedJitter = uploadSpeed.tcpLoadedJitter;
        this.bytesTransferred = uploadSpeed.bytesTransferred;
        // Each sample is passed to a new BitrateSample, so the copy's list holds different element
        // objects.
        if (uploadSpeed.samples != null) {
            for (int i = 0; i < uploadSpeed.samples.size(); i++) {
                this.samples.add(new BitrateSample(uploadSpeed.samples.get(i)));
            }
        } else {
            this.samples = null;
        }
        if (uploadSpeed.serversStats != null) {
            for (int i2 = 0; i2 < uploadSpeed.serversStats.size(); i2++) {
                this.serversStats.add(new ServerBitrateStats(uploadSpeed.serversStats.get(i2)));
            }
            return;
        }
        this.serversStats = null;
    }

    /**
     * Converts every scalar field except tag, then the two lists.
     */
    public synchronized JaldeniaTestSpeedUpload toModel() {
        JaldeniaTestSpeedUpload jaldeniaTestSpeedUpload;
        ArrayList arrayList;
        jaldeniaTestSpeedUpload = new JaldeniaTestSpeedUpload();
        jaldeniaTestSpeedUpload.setThreads(this.threads);
        jaldeniaTestSpeedUpload.setDuration(this.duration);
        jaldeniaTestSpeedUpload.setSlowStartDuration(this.slowStartDuration);
        jaldeniaTestSpeedUpload.setConnectionTime(this.connectionTime);
        jaldeniaTestSpeedUpload.setHandshakeTime(this.handshakeTime);
        jaldeniaTestSpeedUpload.setAverageExcludingSlowStart(this.averageExcludingSlowStart);
        jaldeniaTestSpeedUpload.setAverageIncludingSlowStart(this.averageIncludingSlowStart);
        jaldeniaTestSpeedUpload.setPeak(this.peak);
        jaldeniaTestSpeedUpload.setTcpLoadedLatency(this.tcpLoadedLatency);
        jaldeniaTestSpeedUpload.setTcpLoadedJitter(this.tcpLoadedJitter);
        jaldeniaTestSpeedUpload.setBytesTransferred(this.bytesTransferred);
        if (this.samples != null) {
            ArrayList arrayList2 = new ArrayList();
            int i = 0;
            // Walks the samples by index, in order, so the model keeps the same sample order.
            while (true) {
                if (i >= this.samples.size()) {
                    break;
                }
                arrayList2.add(this.samples.get(i).toBitrateSample());
                i++;
            }
            jaldeniaTestSpeedUpload.setSamples(arrayList2);
        } else {
            jaldeniaTestSpeedUpload.setSamples(null);
        }
        if (this.serversStats != null) {
            arrayList = new ArrayList();
            for (int i2 = 0; i2 < this.serversStats.size(); i2++) {
                arrayList.add(this.serversStats.get(i2).toStats());
            }
        } else {
            arrayList = null;
        }
        // One setter call covers both branches, because arrayList is either the converted list or
        // null.
        jaldeniaTestSpeedUpload.setServersStats(arrayList);
        return jaldeniaTestSpeedUpload;
    }

    public UploadSpeed() {
    }
}
