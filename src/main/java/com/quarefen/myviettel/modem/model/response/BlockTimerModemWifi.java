/*
 * Gson-mapped timer entry with a start time, an end time and the days of the week it applies to,
 * all under JSON keys equal to the field names. ConvertJson builds lists of it from untyped
 * response data. It can also be built directly through the three-argument constructor. The getters
 * and setters read or replace each field.
 */
package com.quarefen.myviettel.modem.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BlockTimerModemWifi {

    @SerializedName("fromTime")
    private String fromTime;

    @SerializedName("toTime")
    private String toTime;

    @SerializedName("daysOfWeek")
    private List<String> daysOfWeek;

    public BlockTimerModemWifi(String fromTime, String toTime, List<String> daysOfWeek) {
        this.fromTime = fromTime;
        this.toTime = toTime;
        this.daysOfWeek = daysOfWeek;
    }

    public List<String> getDaysOfWeek() {
        return daysOfWeek;
    }

    public String getFromTime() {
        return fromTime;
    }

    public String getToTime() {
        return toTime;
    }

    public void setDaysOfWeek(List<String> daysOfWeek) {
        this.daysOfWeek = daysOfWeek;
    }

    public void setFromTime(String fromTime) {
        this.fromTime = fromTime;
    }

    public void setToTime(String toTime) {
        this.toTime = toTime;
    }
}
