package com.alnenor.flight.view.calendar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A scrolling list of months from a first to a last date, in which the user picks one day
 * (SINGLE) or a range of days (RANGE: the first tap starts the range, a later day ends it, a tap
 * before the start or on a closed range starts again). Days outside the window can't be picked.
 */
public class CalendarPickerView extends ListView {

    public enum SelectionMode {
        SINGLE,
        RANGE
    }

    public interface OnDateSelectedListener {
        void onDateSelected(Date date);

        void onDateUnselected(Date date);
    }

    /**
     * Returned by init so the mode and the first selection can follow in one statement.
     */
    public class FluentInitializer {
        public FluentInitializer inMode(SelectionMode mode) {
            selectionMode = mode;
            selectedCals.clear();
            monthAdapter.notifyDataSetChanged();
            return this;
        }

        public FluentInitializer withSelectedDate(Date date) {
            List<Date> dates = new ArrayList<>();
            dates.add(date);
            return withSelectedDates(dates);
        }

        public FluentInitializer withSelectedDates(Collection<Date> dates) {
            selectedCals.clear();
            for (Date date : dates) {
                if (date != null && isSelectable(dayOf(date))) selectedCals.add(dayOf(date));
            }
            if (!selectedCals.isEmpty()) setSelection(monthIndex(selectedCals.get(0)));
            monthAdapter.notifyDataSetChanged();
            return this;
        }
    }

    private final List<Calendar> months = new ArrayList<>();
    private final List<Calendar> selectedCals = new ArrayList<>();
    private final MonthAdapter monthAdapter = new MonthAdapter();
    private Calendar minCal;
    private Calendar maxCal;
    private Locale locale = Locale.getDefault();
    private SelectionMode selectionMode = SelectionMode.SINGLE;
    private OnDateSelectedListener listener;

    public CalendarPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDivider(null);
        setAdapter(monthAdapter);
    }

    /**
     * Shows the months from minDate up to the day before maxDate, named in the locale's language.
     */
    public FluentInitializer init(Date minDate, Date maxDate, Locale locale) {
        this.locale = locale;
        minCal = dayOf(minDate);
        maxCal = dayOf(maxDate);
        months.clear();
        Calendar month = (Calendar) minCal.clone();
        month.set(Calendar.DAY_OF_MONTH, 1);
        while (month.before(maxCal)) {
            months.add((Calendar) month.clone());
            month.add(Calendar.MONTH, 1);
        }
        selectedCals.clear();
        monthAdapter.notifyDataSetChanged();
        return new FluentInitializer();
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * The first picked day, or null.
     */
    public Date getSelectedDate() {
        return selectedCals.isEmpty() ? null : selectedCals.get(0).getTime();
    }

    /**
     * Every picked day in order; in RANGE mode every day from the start to the end.
     */
    public List<Date> getSelectedDates() {
        List<Date> dates = new ArrayList<>();
        if (selectionMode == SelectionMode.RANGE && selectedCals.size() == 2) {
            Calendar day = (Calendar) selectedCals.get(0).clone();
            while (!day.after(selectedCals.get(1))) {
                dates.add(day.getTime());
                day.add(Calendar.DATE, 1);
            }
            return dates;
        }
        for (Calendar cal : selectedCals) dates.add(cal.getTime());
        return dates;
    }

    private void onDayClicked(Calendar day) {
        if (!isSelectable(day)) return;
        if (selectionMode == SelectionMode.SINGLE || selectedCals.size() != 1 || day.before(selectedCals.get(0))) {
            for (Calendar old : selectedCals) {
                if (listener != null) listener.onDateUnselected(old.getTime());
            }
            selectedCals.clear();
            selectedCals.add(day);
        } else {
            selectedCals.add(day);
        }
        monthAdapter.notifyDataSetChanged();
        if (listener != null) listener.onDateSelected(day.getTime());
    }

    private boolean isSelectable(Calendar day) {
        return minCal != null && !day.before(minCal) && day.before(maxCal);
    }

    private boolean isSelected(Calendar day) {
        if (selectedCals.isEmpty()) return false;
        if (selectedCals.size() == 2) return !day.before(selectedCals.get(0)) && !day.after(selectedCals.get(1));
        return day.equals(selectedCals.get(0));
    }

    private int monthIndex(Calendar day) {
        for (int i = 0; i < months.size(); i++) {
            Calendar m = months.get(i);
            if (m.get(Calendar.YEAR) == day.get(Calendar.YEAR) && m.get(Calendar.MONTH) == day.get(Calendar.MONTH)) return i;
        }
        return 0;
    }

    private static Calendar dayOf(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal;
    }

    private class MonthAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return months.size();
        }

        @Override
        public Object getItem(int position) {
            return months.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Context context = parent.getContext();
            Calendar month = months.get(position);
            LinearLayout view = new LinearLayout(context);
            view.setOrientation(LinearLayout.VERTICAL);
            TextView title = new TextView(context);
            title.setText(new SimpleDateFormat("MMMM yyyy", locale).format(month.getTime()));
            title.setTypeface(Typeface.DEFAULT_BOLD);
            title.setGravity(Gravity.CENTER);
            view.addView(title);
            GridLayout grid = new GridLayout(context);
            grid.setColumnCount(7);
            String[] weekdays = new DateFormatSymbols(locale).getShortWeekdays();
            int firstDay = month.getFirstDayOfWeek();
            for (int i = 0; i < 7; i++) {
                grid.addView(cell(context, weekdays[(firstDay - 1 + i) % 7 + 1]));
            }
            int offset = (month.get(Calendar.DAY_OF_WEEK) - firstDay + 7) % 7;
            for (int i = 0; i < offset; i++) grid.addView(cell(context, ""));
            int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
            for (int d = 1; d <= days; d++) {
                Calendar day = (Calendar) month.clone();
                day.set(Calendar.DAY_OF_MONTH, d);
                TextView cell = cell(context, String.valueOf(d));
                cell.setEnabled(isSelectable(day));
                cell.setAlpha(isSelectable(day) ? 1f : 0.4f);
                if (isSelected(day)) {
                    cell.setBackgroundColor(Color.LTGRAY);
                }
                cell.setOnClickListener(v -> onDayClicked(day));
                grid.addView(cell);
            }
            view.addView(grid);
            return view;
        }

        private TextView cell(Context context, String text) {
            TextView cell = new TextView(context);
            cell.setText(text);
            cell.setGravity(Gravity.CENTER);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED),
                    GridLayout.spec(GridLayout.UNDEFINED, 1f));
            params.width = 0;
            cell.setLayoutParams(params);
            cell.setMinHeight((int) (40 * context.getResources().getDisplayMetrics().density));
            return cell;
        }
    }
}
