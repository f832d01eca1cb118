/*
 * Holds the result of a browse test as Gson-mapped fields: a status, overall progress, transfer
 * and timing totals, an average rate, an IP stack value, and a list of per-URL
 * JaldeniaTestBrowseSample entries. The no-arg constructor sets status to 1000 and every numeric
 * field to zero but never assigns samples, so a fresh object reports null from getSamples and
 * callers must handle that. Getters and setters read and write the fields directly, and getSamples
 * hands out the stored list itself, so edits through it change this object. The copy constructor
 * is the only place that builds an independent sample list.
 */
package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class JaldeniaTestBrowse {
    @SerializedName("status")
    private int status;
    @SerializedName("globalProgress")
    private double globalProgress;
    @SerializedName("bytesTransferred")
    private long bytesTransferred;
    @SerializedName("timeBeforeNextUrl")
    private long timeBeforeNextUrl;
    @SerializedName("timeElapsed")
    private long timeElapsed;
    @SerializedName("performanceRateAverage")
    private double performanceRateAverage;
    @SerializedName("ipDefaultStack")
    private short ipDefaultStack;
    @SerializedName("samples")
    private List<JaldeniaTestBrowseSample> samples;

    public JaldeniaTestBrowse() {
        // Status starts at 1000, the same starting value JaldeniaTestBrowseSample gives its own
        // status.
        status = 1000;
        globalProgress = 0;
        bytesTransferred = 0;
        timeBeforeNextUrl = 0;
        timeElapsed = 0;
        performanceRateAverage = 0;
        ipDefaultStack = 0;
    }

    public long getBytesTransferred() {
        return bytesTransferred;
    }

    public double getGlobalProgress() {
        return globalProgress;
    }

    public short getIpDefaultStack() {
        return ipDefaultStack;
    }

    public double getPerformanceRateAverage() {
        return performanceRateAverage;
    }

    public List<JaldeniaTestBrowseSample> getSamples() {
        return this.samples;
    }

    public int getStatus() {
        return status;
    }

    public long getTimeBeforeNextUrl() {
        return timeBeforeNextUrl;
    }

    public long getTimeElapsed() {
        return timeElapsed;
    }

    public void setBytesTransferred(long bytesTransferred) {
        this.bytesTransferred = bytesTransferred;
    }

    public void setGlobalProgress(double globalProgress) {
        this.globalProgress = globalProgress;
    }

    public void setIpDefaultStack(short ipDefaultStack) {
        this.ipDefaultStack = ipDefaultStack;
    }

    public void setPerformanceRateAverage(double performanceRateAverage) {
        this.performanceRateAverage = performanceRateAverage;
    }

    /**
     * Stores the caller's reference as is and accepts null, so the caller and this object share
     * one list afterwards.
     */
    public void setSamples(List<JaldeniaTestBrowseSample> samples) {
        this.samples = samples;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTimeBeforeNextUrl(long timeBeforeNextUrl) {
        this.timeBeforeNextUrl = timeBeforeNextUrl;
    }

    public void setTimeElapsed(long timeElapsed) {
        this.timeElapsed = timeElapsed;
    }

    /**
     * Copy constructor. Each sample is copied with the JaldeniaTestBrowseSample copy constructor, so
     * the copy and the source never share sample objects. A null source list stays null. An empty
     * source list also yields null, because the list is only allocated once there is an element to
     * add.
     */
    public JaldeniaTestBrowse(JaldeniaTestBrowse browse) {
        this.ipDefaultStack = 0;
        // Scalar fields are copied by value, so later setter calls on the source do not show up in
        // the copy.
        this.status = browse.getStatus();
        this.globalProgress = browse.getGlobalProgress();
        this.bytesTransferred = browse.getBytesTransferred();
        this.timeBeforeNextUrl = browse.getTimeBeforeNextUrl();
        this.timeElapsed = browse.getTimeElapsed();
        this.performanceRateAverage = browse.getPerformanceRateAverage();
        this.ipDefaultStack = browse.getIpDefaultStack();
        if (browse.getSamples() != null) {
            for (int i = 0; i < browse.getSamples().size(); i++) {
                if (this.samples == null) {
                    this.samples = new ArrayList<>();
                }
                // Each source element must be non-null, because the sample copy constructor calls
                // getters on it straight away and would throw NullPointerException otherwise.
                this.samples.add(new JaldeniaTestBrowseSample(browse.getSamples().get(i)));
            }
        } else {
            this.samples = null;
        }
    }

}
