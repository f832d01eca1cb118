package com.sellania.myviettel.model;

/**
 * A billing month of a postpaid account: month (1 to 12) and year.
 */
public class TimeTraCuocTraSau {

    private final int month;
    private final int year;

    public TimeTraCuocTraSau(int month, int year) {
        this.month = month;
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }
}
