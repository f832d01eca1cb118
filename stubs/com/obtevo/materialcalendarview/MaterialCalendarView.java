// Stand-in for com.obtevo.materialcalendarview.MaterialCalendarView (a renamed fork of material-calendarview; the
// served 1.4.3 is built on the pre-AndroidX support library, so its view can't run here): a month view with a title
// and buttons for the previous and next month, a row of week day labels and a grid of days, weeks starting on
// Sunday. A tapped day becomes the selected one and is reported to the listener.
package com.obtevo.materialcalendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtevo.materialcalendarview.format.ArrayWeekDayFormatter;

import java.util.Calendar;
import java.util.Date;

public class MaterialCalendarView extends LinearLayout {
    private final TextView title;
    private final LinearLayout weekDays;
    private final LinearLayout weeks;
    private final Calendar shownMonth = Calendar.getInstance();
    private ArrayWeekDayFormatter weekDayFormatter;
    private CalendarDay selectedDay;
    private OnDateSelectedListener listener;
    private boolean showOtherDates;
    private int tileHeightDp = 44;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        shownMonth.set(Calendar.DAY_OF_MONTH, 1);
        LinearLayout top = new LinearLayout(context);
        top.setGravity(Gravity.CENTER_VERTICAL);
        TextView previous = cell("<");
        previous.setOnClickListener(v -> showMonth(-1));
        title = cell("");
        title.setTypeface(Typeface.DEFAULT_BOLD);
        TextView next = cell(">");
        next.setOnClickListener(v -> showMonth(1));
        top.addView(previous, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        top.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 5));
        top.addView(next, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(top, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        weekDays = new LinearLayout(context);
        addView(weekDays, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        weeks = new LinearLayout(context);
        weeks.setOrientation(VERTICAL);
        addView(weeks, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        render();
    }

    public void setWeekDayFormatter(ArrayWeekDayFormatter formatter) {
        weekDayFormatter = formatter;
        render();
    }

    /** The month title changes without animation here, in either orientation. */
    public void setTitleAnimationOrientation(int orientation) {
    }

    /** Non-zero shows the days of the previous and next month in the first and last week. */
    public void setShowOtherDates(int showOtherDates) {
        this.showOtherDates = showOtherDates != 0;
        render();
    }

    public void setTileHeightDp(int height) {
        tileHeightDp = height;
        render();
    }

    public void setSelectedDate(Date date) {
        if (date == null) {
            selectedDay = null;
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            selectedDay = new CalendarDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));
        }
        render();
    }

    /** Shows the month of the given date. */
    public void setCurrentDate(Date date) {
        if (date == null) {
            return;
        }
        shownMonth.setTime(date);
        shownMonth.set(Calendar.DAY_OF_MONTH, 1);
        render();
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    private void showMonth(int months) {
        shownMonth.add(Calendar.MONTH, months);
        render();
    }

    private void render() {
        title.setText(DateFormat.format("MMMM yyyy", shownMonth));
        weekDays.removeAllViews();
        for (int dayOfWeek = Calendar.SUNDAY; dayOfWeek <= Calendar.SATURDAY; dayOfWeek++) {
            Calendar day = Calendar.getInstance();
            day.set(Calendar.DAY_OF_WEEK, dayOfWeek);
            CharSequence label = weekDayFormatter != null ? weekDayFormatter.format(dayOfWeek) : DateFormat.format("EEE", day);
            weekDays.addView(cell(label), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        weeks.removeAllViews();
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, tileHeightDp, getResources().getDisplayMetrics());
        int month = shownMonth.get(Calendar.MONTH);
        Calendar day = (Calendar) shownMonth.clone();
        day.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - day.get(Calendar.DAY_OF_WEEK));
        do {
            LinearLayout week = new LinearLayout(getContext());
            for (int i = 0; i < 7; i++) {
                week.addView(dayCell(day, day.get(Calendar.MONTH) == month), new LayoutParams(0, height, 1));
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
            weeks.addView(week, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        } while (day.get(Calendar.MONTH) == month);
    }

    private View dayCell(Calendar day, boolean inMonth) {
        final CalendarDay calendarDay = new CalendarDay(day.get(Calendar.YEAR), day.get(Calendar.MONTH),
                day.get(Calendar.DAY_OF_MONTH));
        TextView cell = cell(String.valueOf(day.get(Calendar.DAY_OF_MONTH)));
        if (!inMonth) {
            cell.setTextColor(Color.GRAY);
            cell.setVisibility(showOtherDates ? View.VISIBLE : View.INVISIBLE);
        }
        if (selectedDay != null && selectedDay.isDay(day.get(Calendar.YEAR), day.get(Calendar.MONTH),
                day.get(Calendar.DAY_OF_MONTH))) {
            cell.setTypeface(Typeface.DEFAULT_BOLD);
            cell.setSelected(true);
            cell.setBackgroundColor(0x332196F3);
        }
        cell.setOnClickListener(v -> {
            selectedDay = calendarDay;
            render();
            if (listener != null) {
                listener.onDateSelected(this, calendarDay, true);
            }
        });
        return cell;
    }

    private TextView cell(CharSequence text) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        return view;
    }
}
