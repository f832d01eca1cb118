/*
 * Holds a named time window: start and end as separate hour and minute ints, plus a single day
 * string and a list of days. Callers set the parts through the setters and read the window back as
 * zero-padded "HH:MM" strings from getFromTime and getToTime, which share the intToTime formatter.
 * The title constructor gives a known empty state. The no-argument constructor leaves the ints at
 * 0 and the strings and list at null.
 */
package com.quarefen.myviettel.modem.model;

import java.util.ArrayList;

public class TimeAndDay {
    int minuteStartTime;
    int hourStartTime;
    int minuteEndTime;
    int hourEndTime;
    String day;
    String title;
    ArrayList<String> days;

    public TimeAndDay() {

    }

    /**
     * Marks every time part with -1 and starts with an empty day and an empty, non-null days list,
     * so getDays can be added to at once.
     */
    public TimeAndDay(String title) {
        minuteStartTime = -1;
        hourStartTime = -1;
        minuteEndTime = -1;
        hourEndTime = -1;
        day = "";
        days = new ArrayList<>();
        this.title = title;
    }

    public String getDay() {
        return day;
    }

    public ArrayList<String> getDays() {
        return days;
    }

    public String getFromTime() {
        return intToTime(hourStartTime, minuteStartTime);
    }

    public int getHourEndTime() {
        return hourEndTime;
    }

    public int getHourStartTime() {
        return hourStartTime;
    }

    public int getMinuteEndTime() {
        return minuteEndTime;
    }

    public int getMinuteStartTime() {
        return minuteStartTime;
    }

    public String getTitle() {
        return title;
    }

    public String getToTime() {
        return intToTime(hourEndTime, minuteEndTime);
    }

    /**
     * Pads each part below 10 with a leading zero and joins them with a colon, so (9, 5) gives
     * "09:05" and (14, 30) gives "14:30".
     */
    private String intToTime(int hour, int minute) {
        String hourString = hour + "";
        String minuteString = minute + "";
        if (hour < 10) {
            hourString = "0" + hourString;
        }
        if (minute < 10)
            minuteString = "0" + minuteString;
        return hourString + ":" + minuteString;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setDays(ArrayList<String> days) {
        this.days = days;
    }

    public void setHourEndTime(int hourEndTime) {
        this.hourEndTime = hourEndTime;
    }

    public void setHourStartTime(int hourStartTime) {
        this.hourStartTime = hourStartTime;
    }

    public void setMinuteEndTime(int minuteEndTime) {
        this.minuteEndTime = minuteEndTime;
    }

    public void setMinuteStartTime(int minuteStartTime) {
        this.minuteStartTime = minuteStartTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
