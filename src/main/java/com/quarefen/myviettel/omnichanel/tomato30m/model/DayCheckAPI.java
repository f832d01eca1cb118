/*
 * Plain holder pairing a day string with an index and a finished flag. The no-argument constructor
 * leaves dayCheck null, index 0 and isFinish false until the setters fill them.
 */
package com.quarefen.myviettel.omnichanel.tomato30m.model;

public class DayCheckAPI {
    private String dayCheck;
    private int index;
    private boolean isFinish;

    public DayCheckAPI(String dayCheck, int index, boolean isFinish) {
        this.dayCheck = dayCheck;
        this.index = index;
        this.isFinish = isFinish;
    }

    public DayCheckAPI() {
    }

    public String getDayCheck() {
        return dayCheck;
    }

    public int getIndex() {
        return index;
    }

    public boolean isFinish() {
        return isFinish;
    }

    public void setDayCheck(String dayCheck) {
        this.dayCheck = dayCheck;
    }

    public void setFinish(boolean finish) {
        isFinish = finish;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
