/*
 * Represents a named date option with a selected flag, built entirely through its constructor and
 * setters.
 */
package com.sellania.myviettelV2.model;

import java.util.Date;

public class TimeModel {

    private String name;

    private Date date;

    private boolean isSelected;

    public TimeModel(String name, Date date, boolean isSelected) {
        this.name = name;
        this.date = date;
        this.isSelected = isSelected;
    }

    public Date getDate() {
        // When the date is null, this returns a new Date for the current moment on every call
        // without saving it, so two calls can return different times.
        return date == null ? new Date() : date;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
