package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_history_trade.dialog.base;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Calendar arithmetic of the date picker, in the time zone it is given (the device zone by
 * default).
 */
public class MVDateHelper {

    private TimeZone timeZone;

    public MVDateHelper() {
        this(TimeZone.getDefault());
    }

    public MVDateHelper(TimeZone timeZone) {
        this.timeZone = timeZone;
    }

    public TimeZone getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(TimeZone timeZone) {
        this.timeZone = timeZone;
    }

    public Calendar getCalendarOfDate(Date date) {
        Calendar calendar = Calendar.getInstance(timeZone);
        calendar.setTime(date);
        return calendar;
    }

    public int getYear(Date date) {
        return getCalendarOfDate(date).get(Calendar.YEAR);
    }

    public int getMonth(Date date) {
        return getCalendarOfDate(date).get(Calendar.MONTH);
    }

    public int getDay(Date date) {
        return getCalendarOfDate(date).get(Calendar.DAY_OF_MONTH);
    }

    public Date today() {
        return Calendar.getInstance(timeZone).getTime();
    }

    /**
     * Orders two dates by year, month and day only; the time of day is not compared.
     */
    public static int compareDateIgnoreTime(Date first, Date second) {
        Calendar a = Calendar.getInstance();
        a.setTime(first);
        Calendar b = Calendar.getInstance();
        b.setTime(second);
        int diff = a.get(Calendar.YEAR) - b.get(Calendar.YEAR);
        if (diff == 0) {
            diff = a.get(Calendar.DAY_OF_YEAR) - b.get(Calendar.DAY_OF_YEAR);
        }
        return Integer.signum(diff);
    }
}
