// Stand-in for com.obtevo.materialcalendarview.CalendarDay (a renamed fork of material-calendarview; the served
// 1.4.3 is built on the pre-AndroidX support library): one day of the calendar.
package com.obtevo.materialcalendarview;

import java.util.Calendar;
import java.util.Date;

public final class CalendarDay {
    private final int year;
    private final int month;
    private final int day;

    CalendarDay(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    /** Midnight of this day, in the default time zone. */
    public Date getDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        return calendar.getTime();
    }

    boolean isDay(int year, int month, int day) {
        return this.year == year && this.month == month && this.day == day;
    }
}
