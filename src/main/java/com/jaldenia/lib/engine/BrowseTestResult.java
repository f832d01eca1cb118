/*
 * Collects the outcome of a browsing test: overall status, progress and timings, plus a list of
 * per-URL BrowseSample entries. computeAverages derives total bytes, total loading time and the
 * mean performance rate from the samples. toBrowseResult turns the whole result, samples included,
 * into the public JaldeniaTestBrowse. The samples list stays null until it is set or deserialized,
 * and toBrowseResult, computeAverages and the copy constructor each handle that null.
 */
package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

final class BrowseTestResult
{
    @SerializedName(value = "status")
    int status;
    @SerializedName(value = "globalProgress")
    double globalProgress;
    @SerializedName(value = "bytesTransferred")
    long bytesTransferred;
    @SerializedName(value = "timeBeforeNextUrl")
    long timeBeforeNextUrl;
    @SerializedName(value = "timeElapsed")
    long timeElapsed;
    @SerializedName(value = "performanceRateAverage")
    double performanceRateAverage;
    @SerializedName(value = "ipDefaultStack")
    short ipDefaultStack;
    @SerializedName(value = "samples")
    List<BrowseSample> samples;
    
    public BrowseTestResult() {
        this.status = 1000;
        this.globalProgress = 0.0;
        this.bytesTransferred = 0L;
        this.timeBeforeNextUrl = 0L;
        this.timeElapsed = 0L;
        this.performanceRateAverage = 0.0;
        this.ipDefaultStack = 0;
    }
    
    public final synchronized JaldeniaTestBrowse toBrowseResult() {
        final JaldeniaTestBrowse jaldeniaTestBrowse;
        (jaldeniaTestBrowse = new JaldeniaTestBrowse()).setStatus(this.status);
        jaldeniaTestBrowse.setGlobalProgress(this.globalProgress);
        jaldeniaTestBrowse.setBytesTransferred(this.bytesTransferred);
        jaldeniaTestBrowse.setTimeBeforeNextUrl(this.timeBeforeNextUrl);
        jaldeniaTestBrowse.setTimeElapsed(this.timeElapsed);
        jaldeniaTestBrowse.setPerformanceRateAverage(this.performanceRateAverage);
        jaldeniaTestBrowse.setIpDefaultStack(this.ipDefaultStack);
        // A null list is passed on as null rather than as an empty list, so the public result
        // keeps that difference.
        if (this.samples != null) {
            final ArrayList<JaldeniaTestBrowseSample> samples = new ArrayList<JaldeniaTestBrowseSample>();
            for (int i = 0; i < this.samples.size(); ++i) {
                samples.add(this.samples.get(i).toBrowseSample());
            }
            jaldeniaTestBrowse.setSamples(samples);
        }
        else {
            jaldeniaTestBrowse.setSamples(null);
        }
        return jaldeniaTestBrowse;
    }
    
    public final void setStatus(final int status) {
        this.status = status;
    }
    
    /**
     * Sums in int and float and then stores the widened results. Example: two samples with 1000
     * and 3000 bytes, loading times 200 and 400 and rates 0.5 and 1.0 give bytesTransferred 4000,
     * timeElapsed 600 and performanceRateAverage 0.75. Status, progress and timeBeforeNextUrl are
     * not touched.
     */
    public final void computeAverages() {
        if (this.samples == null) {
            return;
        }
        int bytes = 0;
        float rateSum = 0.0F;
        int time = 0;
        for (int i = 0; i < this.samples.size(); ++i) {
            // Each long sample value is added and the sum cast back to int on every step.
            bytes = (int)(bytes + this.samples.get(i).bytesTransferred);
            time = (int)(time + this.samples.get(i).loadingTime);
            rateSum = (float)(rateSum + this.samples.get(i).performanceRate);
        }
        this.timeElapsed = time;
        this.bytesTransferred = bytes;
        // Guards the division, so an empty list gives 0.0 rather than the NaN that 0 / 0 in float
        // would produce.
        if (this.samples.size() > 0) {
            this.performanceRateAverage = rateSum / this.samples.size();
            return;
        }
        this.performanceRateAverage = 0.0;
    }
    
    public final List<BrowseSample> getSamples() {
        return this.samples;
    }
    
    /**
     * Each sample is duplicated through BrowseSample's copy constructor. The list is created
     * inside the loop, so a source with an empty list yields a null list here, not an empty one.
     */
    public BrowseTestResult(final BrowseTestResult browseTestResult) {
        this.status = 1000;
        this.globalProgress = 0.0;
        this.bytesTransferred = 0L;
        this.timeBeforeNextUrl = 0L;
        this.timeElapsed = 0L;
        this.performanceRateAverage = 0.0;
        this.ipDefaultStack = 0;
        this.status = browseTestResult.status;
        this.globalProgress = browseTestResult.globalProgress;
        this.bytesTransferred = browseTestResult.bytesTransferred;
        this.timeBeforeNextUrl = browseTestResult.timeBeforeNextUrl;
        this.timeElapsed = browseTestResult.timeElapsed;
        this.performanceRateAverage = browseTestResult.performanceRateAverage;
        this.ipDefaultStack = browseTestResult.ipDefaultStack;
        if (browseTestResult.samples != null) {
            for (int n = 0; n < browseTestResult.samples.size(); ++n) {
                if (this.samples == null) {
                    this.samples = new ArrayList<BrowseSample>();
                }
                this.samples.add(new BrowseSample(browseTestResult.samples.get(n)));
            }
            return;
        }
        this.samples = null;
    }
    
    /**
     * Stores the caller's list by reference.
     */
    public final void setSamples(final List<BrowseSample> samples) {
        this.samples = samples;
    }
}
