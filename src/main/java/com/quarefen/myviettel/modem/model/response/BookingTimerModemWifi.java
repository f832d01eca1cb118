/*
 * Gson-mapped timer entry with days, start and end times and a name, plus a local checked flag for
 * selection. ConvertJson produces lists of it. convertArrToString flattens the days into one
 * display string.
 */
package com.quarefen.myviettel.modem.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BookingTimerModemWifi {

    @SerializedName("daysOfWeek")
    @Expose
    private List<String> daysOfWeek;
    @SerializedName("fromTime")
    @Expose
    private String fromTime;
    @SerializedName("toTime")
    @Expose
    private String toTime;
    boolean isCheck;

    @SerializedName("name")
    @Expose
    private Object name;

    /**
     * Appends each day followed by ", ", so ["Mon", "Tue"] yields "Mon, Tue, " and an empty list
     * yields "".
     */
    public String convertArrToString() {
        String dayOfWeek = "";
        for (String day : daysOfWeek) {
            dayOfWeek = dayOfWeek + day + ", ";
        }
        return dayOfWeek;
    }

    public List<String> getDaysOfWeek() {
        return daysOfWeek;
    }

    public String getFromTime() {
        return fromTime;
    }

    /**
     * Returns "" for a missing name. A JSON number read by Gson into this Object field becomes a
     * Double, so 5 comes back as "5.0".
     */
    public String getName() {
        if (name == null) {
            return "";
        }
        return name.toString();
    }

    public String getToTime() {
        return toTime;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setDaysOfWeek(List<String> daysOfWeek) {
        this.daysOfWeek = daysOfWeek;
    }

    public void setFromTime(String fromTime) {
        this.fromTime = fromTime;
    }

    public void setName(Object name) {
        this.name = name;
    }

    public void setToTime(String toTime) {
        this.toTime = toTime;
    }

}
