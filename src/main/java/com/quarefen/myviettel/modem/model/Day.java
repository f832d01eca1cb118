package com.quarefen.myviettel.modem.model;

/**
 * A weekday of a modem schedule: the id sent to the modem, the label shown, and whether it is
 * checked. toString gives the label.
 */
public class Day {
    private String id;
    private String text;
    private boolean check;

    public Day(String id, String text, boolean check) {
        this.id = id;
        this.text = text;
        this.check = check;
    }

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    @Override
    public String toString() {
        return text;
    }
}
