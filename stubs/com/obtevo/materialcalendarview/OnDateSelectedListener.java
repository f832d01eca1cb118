// Stand-in for com.obtevo.materialcalendarview.OnDateSelectedListener (a renamed fork of material-calendarview; the
// served 1.4.3 is built on the pre-AndroidX support library): told when the user taps a day.
package com.obtevo.materialcalendarview;

public interface OnDateSelectedListener {
    void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected);
}
