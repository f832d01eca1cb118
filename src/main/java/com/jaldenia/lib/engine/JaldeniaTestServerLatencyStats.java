package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * This class contains information about latency test statistics sent by server.
 *
 */
@SuppressWarnings("unused")
public class JaldeniaTestServerLatencyStats {

    /** Server used for the latency test */
    @SerializedName("server")
    JaldeniaInfoServer server;
    @SerializedName("tag")
    String tag;
    @SerializedName("minimum")
    double minimum;
    @SerializedName("average")
    double average;
    @SerializedName("jitter")
    double jitter;
    @SerializedName("samples")
    List<JaldeniaTestLatencySample> samples;

    /**
     * Default constructor
     */
    public JaldeniaTestServerLatencyStats()
    {
        // Unlike the bitrate stats, samples is left null here, so getSamples returns null until it
        // is filled. The chained assignment sets all three values to 0.0.
        this.minimum = this.average = this.jitter = 0.0;
    }

    /**
     * Used to copy a JaldeniaTestServerLatencyStats object.
     *
     * @param stats JaldeniaTestServerLatencyStats object to copy.
     */
    public JaldeniaTestServerLatencyStats(JaldeniaTestServerLatencyStats stats) {

        // server is shared with the source; only the samples list is rebuilt.
        this.server = stats.getServer();
        this.tag = stats.getTag();
        this.average = stats.getAverage();
        this.minimum = stats.getMinimum();
        this.jitter = stats.getJitter();
        if (stats.getSamples() != null) {
            // A new list is created here because this constructor does not call this(), so samples
            // would otherwise be null.
            this.samples = new ArrayList<>();
            for (int i = 0; i < stats.getSamples().size(); i++) {
                this.samples.add(new JaldeniaTestLatencySample(stats.getSamples().get(i)));
            }
        } else {
            this.samples = null;
        }
    }


    /**
     * Internal getter:
     * Returns the Latency average as reported by the server.
     *
     * @return Latency average.
     */
    public double getAverage()
    {
        return average;
    }

    /**
     * Internal getter:
     * Returns the Latency Jitter as reported by the server.
     *
     * @return Latency Jitter.
     */
    public double getJitter()
    {
        return jitter;
    }

    /**
     * Internal getter:
     * Returns the Latency minimum as reported by the server.
     *
     * @return Latency minimum.
     */
    public double getMinimum()
    {
        return minimum;
    }

    /**
     * Internal getter:
     * Returns the Latency Samples as reported by the server.
     *
     * @return Latency Samples.
     */
    public List<JaldeniaTestLatencySample> getSamples() {
        // May be null, because the default constructor never creates the list.
        return samples;
    }

    /**
     * Internal getter:
     * Returns the Server used for latency test.
     *
     * @return Server used for latency test.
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
}
