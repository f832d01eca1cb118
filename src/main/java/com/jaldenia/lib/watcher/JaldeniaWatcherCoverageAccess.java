/*
 * Holds the access part of a coverage record as Gson-bound fields with getters only. It has no
 * constructor of its own, so any key missing from the JSON leaves its field at 0, or at null for
 * fileUrl.
 */
package com.jaldenia.lib.watcher;

import com.google.gson.annotations.SerializedName;

public class JaldeniaWatcherCoverageAccess
{
    @SerializedName("bytesTransferred")
    long bytesTransferred;
    @SerializedName("connectTime")
    long connectTime;
    @SerializedName("downloadSpeedAverage")
    long downloadSpeedAverage;
    @SerializedName("duration")
    long duration;
    /**
     * This is the only reference-typed field, so it is the only one that can be null.
     */
    @SerializedName("fileUrl")
    String fileUrl;
    @SerializedName("status")
    int status;
    
    public long getBytesTransferred() {
        return this.bytesTransferred;
    }
    
    public long getConnectTime() {
        return this.connectTime;
    }
    
    public long getDownloadSpeedAverage() {
        return this.downloadSpeedAverage;
    }
    
    public long getDuration() {
        return this.duration;
    }
    
    public String getFileUrl() {
        return this.fileUrl;
    }
    
    public int getStatus() {
        return this.status;
    }
}
