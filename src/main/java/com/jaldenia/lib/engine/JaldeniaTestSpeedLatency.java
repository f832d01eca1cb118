/*
 * Holds latency results as a Gson-mapped bean: average, minimum, jitter and median as doubles,
 * plus per-sample and per-server lists. Values start at 0 and the lists start empty. The copy
 * constructor rebuilds each list element by element.
 */
package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class JaldeniaTestSpeedLatency
{
    @SerializedName("average")
    private double average = 0;
    @SerializedName("minimum")
    private double minimum = 0;
    @SerializedName("jitter")
    private double jitter = 0;
    @SerializedName("median")
    private double median = 0;
    @SerializedName("samples")
    private List<JaldeniaTestLatencySample> samples = new ArrayList<>();
    @SerializedName("serversStats")
    private List<JaldeniaTestServerLatencyStats> serversStats =  new ArrayList<>();

    public JaldeniaTestSpeedLatency()
    {
    }

    public double getAverage()
    {
        return average;
    }

    public double getJitter()
    {
        return jitter;
    }

    public double getMedian()
    {
        return median;
    }

    public double getMinimum()
    {
        return minimum;
    }

    public List<JaldeniaTestLatencySample> getSamples()
    {
        return samples;
    }

    public List<JaldeniaTestServerLatencyStats> getServersStats()
    {
        return serversStats;
    }

    public void setAverage(double average)
    {
        this.average = average;
    }

    public void setJitter(double jitter)
    {
        this.jitter = jitter;
    }

    public void setMedian(double median)
    {
        this.median = median;
    }

    public void setMinimum(double minimum)
    {
        this.minimum = minimum;
    }

    public void setSamples(List<JaldeniaTestLatencySample> samples)
    {
        this.samples = samples;
    }

    public void setServersStats(List<JaldeniaTestServerLatencyStats> serversStats)
    {
        this.serversStats = serversStats;
    }

    /**
     * Scalars are copied by value. A null list in src stays null. Otherwise the fresh ArrayList
     * from the field initializer is filled with one new element per source element, made through
     * the element's copy constructor.
     */
    public JaldeniaTestSpeedLatency(JaldeniaTestSpeedLatency src)
    {
        average = src.getAverage();
        minimum = src.getMinimum();
        jitter = src.getJitter();
        median = src.getMedian();

        if (src.getSamples() != null)
        {
            for (int i = 0; i < src.getSamples().size(); i++)
            {
                samples.add(new JaldeniaTestLatencySample(src.getSamples().get(i)));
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
                serversStats.add(new JaldeniaTestServerLatencyStats(src.getServersStats().get(i)));
            }
        }
        else
        {
            serversStats = null;
        }

    }
}
