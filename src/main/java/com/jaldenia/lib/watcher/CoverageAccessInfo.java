/*
 * Gson-mapped record of one file fetch (URL, status, bytes moved, connect time, duration, average
 * speed) that can be cloned or turned into a JaldeniaWatcherCoverageAccess. The copy constructor
 * and toCoverageAccess move the same six fields, so a field added to one must be added to the
 * other.
 */
package com.jaldenia.lib.watcher;

import com.google.gson.annotations.SerializedName;

final class CoverageAccessInfo {
    @SerializedName("fileUrl")
    String fileUrl;

    @SerializedName("status")
    int status;

    @SerializedName("bytesTransferred")
    long bytesTransferred;

    @SerializedName("connectTime")
    long connectTime;

    @SerializedName("duration")
    long duration;

    @SerializedName("downloadSpeedAverage")
    long downloadSpeedAverage;

    public CoverageAccessInfo() {
    }

    /**
     * Synchronized on this instance so the six fields are read as one set; each call returns a new
     * object, and fileUrl is shared by reference, which String immutability makes harmless.
     */
    public final synchronized JaldeniaWatcherCoverageAccess toCoverageAccess() {
        JaldeniaWatcherCoverageAccess coverageAccess = new JaldeniaWatcherCoverageAccess();
        coverageAccess.fileUrl = fileUrl;
        coverageAccess.status = status;
        coverageAccess.bytesTransferred = bytesTransferred;
        coverageAccess.connectTime = connectTime;
        coverageAccess.duration = duration;
        coverageAccess.downloadSpeedAverage = downloadSpeedAverage;
        return coverageAccess;
    }

    public CoverageAccessInfo(CoverageAccessInfo source) {
        fileUrl = source.fileUrl;
        status = source.status;
        bytesTransferred = source.bytesTransferred;
        connectTime = source.connectTime;
        duration = source.duration;
        downloadSpeedAverage = source.downloadSpeedAverage;
    }
}
