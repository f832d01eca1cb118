/*
 * Holds one time entry of a support ticket, with its time, status name and status, either read by
 * Gson or built through the constructor.
 */
package com.quarefen.myviettel.omnichanel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TimeTicketSupport {
    @Expose
    @SerializedName("time")
    private String time;
    @Expose
    @SerializedName("statusName")
    private String statusName;
    @Expose
    @SerializedName("status")
    private String status;

    public String getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getTime() {
        return time;
    }

    /**
     * The parameter order is statusName, time, status, not the field order. Passing arguments in
     * field order would swap time and statusName.
     */
    public TimeTicketSupport(String statusName, String time, String status) {
        this.time = time;
        this.statusName = statusName;
        this.status = status;
    }
}
