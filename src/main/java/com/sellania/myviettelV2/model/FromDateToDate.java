/*
 * Holds a date range as two strings, and both getters return "" when a bound was never set.
 */
package com.sellania.myviettelV2.model;

public class FromDateToDate {

    private String fromDate;
    private String toDate;

    /**
     * Leaves both bounds null, which the getters report as "".
     */
    public FromDateToDate() {
    }

    public String getFromDate() {
        return fromDate == null ? "" : fromDate;
    }

    public String getToDate() {
        return toDate == null ? "" : toDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public FromDateToDate(String fromDate, String toDate) {
        this.fromDate = fromDate;
        this.toDate = toDate;
    }
}
