/*
 * Holds one file task's settings that Gson fills from JSON: whether it is active, the file URL,
 * and its limits on start spacing, idle time, duration and connect time.
 */
package com.jaldenia.lib.watcher;

import com.google.gson.annotations.SerializedName;

final class FileTaskConfig {

    @SerializedName("Active")
    boolean active;

    @SerializedName("FileUrl")
    String fileUrl;

    @SerializedName("MinTimeBetweenStarts")
    long minTimeBetweenStarts;

    @SerializedName("IdleTimeBeforeNext")
    long idleTimeBeforeNext;

    @SerializedName("MaxDuration")
    int maxDuration;

    @SerializedName("MaxConnectTime")
    int maxConnectTime;

    public FileTaskConfig() {
    }
}
