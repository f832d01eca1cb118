package com.jaldenia.lib.watcher;

/**
 * Receives watcher samples and events. Event codes arrive as plain ints.
 */
public interface JaldeniaWatcherEventListener
{
    /**
     * When new data usage sample is available
     */
    void onDataUsageNewSample(JaldeniaWatcherDataUsage dataUsage);

    /**
     * When new coverage sample is available
     */
    void onCoverageNewSample(JaldeniaWatcherCoverage coverageSample);

    /**
     * When a new event is passed
     */
    void onEvent(int event);
}
