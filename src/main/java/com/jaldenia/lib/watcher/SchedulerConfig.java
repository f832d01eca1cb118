/*
 * Holds scheduler settings read from JSON by Gson, which uses the no-argument constructor, so
 * these initializers remain as defaults for any key the JSON omits.
 */
package com.jaldenia.lib.watcher;

import com.google.gson.annotations.SerializedName;

final class SchedulerConfig {

    @SerializedName("OnStart")
    Boolean startOnBoot = true;

    @SerializedName("Retry")
    int retryCount = 1;

    /**
     * Defaults in milliseconds: 43200000 is 12 hours for eco, 21600000 is 6 hours for normal and
     * 7200000 is 2 hours for active.
     */
    @SerializedName("IntervalEco")
    long ecoIntervalMillis = 43200000L;

    @SerializedName("IntervalNormal")
    long normalIntervalMillis = 21600000L;

    @SerializedName("IntervalActive")
    long activeIntervalMillis = 7200000L;

    public SchedulerConfig() {
    }
}
