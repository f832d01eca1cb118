/*
 * Gson-mapped reply pairing a Status string with a SchedulerConfig report that the constructor
 * sets to null.
 */
package com.jaldenia.lib.watcher;

import com.google.gson.annotations.SerializedName;

class StatusResponse {
    @SerializedName(value = "Status")
    String status;
    @SerializedName(value = "Report")
    SchedulerConfig report;

    public StatusResponse() {
        this.report = null;
    }
}
