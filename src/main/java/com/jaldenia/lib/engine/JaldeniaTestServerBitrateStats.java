package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * This class contains information about bitrate test statistics sent by server.
 *
 */
@SuppressWarnings("unused")
public class JaldeniaTestServerBitrateStats {

    /** Server used for the bitrate test */
    @SerializedName("server")
    JaldeniaInfoServer server;
    /**
     * These fields have package access and no setters. They are filled by Gson from the matching
     * keys or by code in this package.
     */
    @SerializedName("tag")
    String tag;
    @SerializedName("samples")
    List<JaldeniaTestBitrateSample> samples;
    @SerializedName("bytesTransferred")
    long bytesTransferred;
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
    @SerializedName("tcpInfo")
    String tcpInfo;

    /**
     * Default constructor
     */
    public JaldeniaTestServerBitrateStats()
    {
        // samples starts as an empty list, and the copy constructor appends into it.
        this.samples = new ArrayList<>();
        this.bytesTransferred = 0;
        this.averageExcludingSlowStart = 0;
        this.averageIncludingSlowStart = 0;
        this.peak = 0;
        // The three TCP metrics start at Double.MAX_VALUE rather than 0. An unset value therefore
        // stays distinct from a measured 0 loss, latency or jitter.
        this.tcpPacketLoss = Double.MAX_VALUE;
        this.tcpLoadedLatency = Double.MAX_VALUE;
        this.tcpLoadedJitter = Double.MAX_VALUE;
    }

    /**
     * Used to copy a JaldeniaTestServerBitrateStats object.
     *
     * @param bitrate JaldeniaTestServerBitrateStats object to copy.
     */
    public JaldeniaTestServerBitrateStats(JaldeniaTestServerBitrateStats bitrate) {

        // Calls this() first so samples is a fresh empty list before entries are appended below.
        this();
        // server is shared with the source, not copied, so changes to that object show in both.
        this.server = bitrate.getServer();
        this.tag = bitrate.getTag();
        this.bytesTransferred = bitrate.getBytesTransferred();
        this.averageExcludingSlowStart = bitrate.getAverageExcludingSlowStart();
        this.averageIncludingSlowStart = bitrate.getAverageIncludingSlowStart();
        this.peak = bitrate.getPeak();
        this.tcpPacketLoss = bitrate.getTcpPacketLoss();
        this.tcpLoadedLatency = bitrate.getTcpLoadedLatency();
        this.tcpLoadedJitter = bitrate.getTcpLoadedJitter();
        this.tcpInfo = bitrate.getTcpInfo();

        if (bitrate.getSamples() != null) {
            for (int i = 0; i < bitrate.getSamples().size(); i++) {
                // Each sample is rebuilt as a new object, so the two lists share no sample
                // instances.
                this.samples.add(new JaldeniaTestBitrateSample(bitrate.getSamples().get(i)));
            }
        } else {
            // A null source list stays null rather than becoming empty.
            this.samples = null;
        }
    }


    /**
     * Internal getter:
     * Returns the Internal Average (excluding slow start) from server.
     *
     * @return Internal Average (excluding slow start) from server.
     */
    public long getAverageExcludingSlowStart()
    {
        return averageExcludingSlowStart;
    }

    /**
     * Internal getter:
     * Returns the Internal Average (including slow start) from server.
     *
     * @return Internal Average (including slow start) from server.
     */
    public long getAverageIncludingSlowStart()
    {
        return averageIncludingSlowStart;
    }

    /**
     * Internal getter:
     * Returns the Bytes tracnsferred during bitrate test as reported by server.
     *
     * @return Bytes tracnsferred during bitrate test as reported by server.
     */
    public long getBytesTransferred()
    {
        return bytesTransferred;
    }

    /**
     * Internal getter:
     * Returns the Peak reported by server.
     *
     * @return Peak reported by server.
     */
    public long getPeak()
    {
        return peak;
    }

    /**
     * Internal getter:
     * Returns the bitrate samples.
     *
     * @return bitrate samples.
     */
    public List<JaldeniaTestBitrateSample> getSamples()
    {
        // Returns the live list. It may be null after copying a source whose list was null, or
        // after a JSON null.
        return samples;
    }

    /**
     * Internal getter:
     * Returns the Info Server reported to client.
     *
     * @return Info Server reported to client.
     */
    public JaldeniaInfoServer getServer()
    {
        return server;
    }

    /**
     * Internal getter:
     * Returns the Server stats tag.
     *
     * @return Server stats tag.
     */
    public String getTag()
    {
        return tag;
    }

    /**
     * Internal getter:
     * Returns the TCP Info statitics.
     *
     * @return TCP Info statitics.
     */
    public String getTcpInfo()
    {
        return tcpInfo;
    }

    /**
     * Internal getter:
     * Returns the TcpLoadedJitter value.
     *
     * @return TcpLoadedJitter value.
     */
    public double getTcpLoadedJitter()
    {
        return tcpLoadedJitter;
    }

    /**
     * Internal getter:
     * Returns the TcpLoadedLatency value.
     *
     * @return TcpLoadedLatency value.
     */
    public double getTcpLoadedLatency()
    {
        return tcpLoadedLatency;
    }

    /**
     * Internal getter:
     * Returns the TcpPacketLoss value.
     *
     * @return TcpPacketLoss value.
     */
    public double getTcpPacketLoss()
    {
        return tcpPacketLoss;
    }
}
