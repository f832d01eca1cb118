// Stand-in for com.obtevo.materialcalendarview.format.ArrayWeekDayFormatter (a renamed fork of material-calendarview;
// the served 1.4.3 is built on the pre-AndroidX support library): week day labels taken from an array that starts on
// Sunday.
package com.obtevo.materialcalendarview.format;

public class ArrayWeekDayFormatter {
    private final CharSequence[] weekDayLabels;

    public ArrayWeekDayFormatter(CharSequence[] weekDayLabels) {
        this.weekDayLabels = weekDayLabels;
    }

    /** The label of a java.util.Calendar day of week (Calendar.SUNDAY is 1). */
    public CharSequence format(int dayOfWeek) {
        return weekDayLabels[dayOfWeek - 1];
    }
}
