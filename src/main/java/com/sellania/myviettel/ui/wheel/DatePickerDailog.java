/*
 * Builds a title-less dialog, entirely in code, with day, month and year wheels plus done and
 * cancel buttons. The constructor parses the current, min and max date strings into calendars. It
 * fills the month wheel with the min month and the six after it, and the year wheel with every
 * year from min to max. updateDays sizes the day wheel to the selected month's length, both at
 * build time and again on Done, where it returns the Calendar handed to DatePickerListner.
 * Listeners on the month and year wheels each move the other wheel.
 */
package com.sellania.myviettel.ui.wheel;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.sellania.myviettel.R;
import com.sellania.myviettel.util.TimeUtils;

import java.util.ArrayList;
import java.util.Calendar;

import strings.decoder;

/**
 * Class support show dialog like picked date.
 */
public class DatePickerDailog extends Dialog {
    public static final String TAG = null;
    private Context Mcontex;
    private int NoOfYear = 40;
    /**
     * The year wheel's item index is an offset from mMinYear, so mMinYear plus the index gives the
     * year.
     */
    private int mMinYear, mMaxYear;
    private String dataDate;
    Calendar calendarCurrent, minCalendar, maxCalendar;
    /**
     * Month entries in wheel order; the month wheel's current item indexes this list to get a
     * 0-based Calendar month.
     */
    ArrayList<MonthModel> arrayListMonth = new ArrayList<>();

    static {
        // Registers this class with the string decoder before any decode call in it runs.
        decoder.init(DatePickerDailog.class, 19722, 19722);
    }

    public DatePickerDailog(Context context, String currentDate, String minDate, String maxDate,
                            final DatePickerListner dtp) {

        super(context);
        this.Mcontex = context;
        dataDate = currentDate;
        calendarCurrent = convertStringToCalendar(currentDate);
        // minCalendar is advanced month by month while the month wheel is filled, so after the
        // constructor it no longer holds the min date.
        minCalendar = convertStringToCalendar(minDate);
        maxCalendar = convertStringToCalendar(maxDate);
        mMinYear = minCalendar.get(Calendar.YEAR);
        mMaxYear = maxCalendar.get(Calendar.YEAR);

        LinearLayout llDate = new LinearLayout(Mcontex);
        llDate.setOrientation(LinearLayout.VERTICAL);
        LinearLayout llDateTime = new LinearLayout(Mcontex);
        final LinearLayout l24 = new LinearLayout(Mcontex);
        Button btnDone = new Button(Mcontex);
        Button btnCancel = new Button(Mcontex);
        btnDone.setText(context.getString(R.string.choose).toUpperCase());
        btnCancel.setText(context.getString(R.string.destroy).toUpperCase());
        // set value for day
        final WheelView day = new WheelView(Mcontex);
        // set value for month
        final WheelView month = new WheelView(Mcontex);
        // set value for year
        final WheelView year = new WheelView(Mcontex);

        llDateTime.addView(day, new TableLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1.2f));
        llDateTime.addView(month, new TableLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 0.8f));
        llDateTime.addView(year, new TableLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1.0f));

        // requestWindowFeature must run before setContentView below, otherwise Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        l24.addView(btnDone, new TableLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1f));
        l24.addView(btnCancel, new TableLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1f));

        l24.setPadding(5, 5, 5, 5);
        llDate.addView(llDateTime);
        llDate.addView(l24);

        setContentView(llDate);


        getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        final OnWheelChangedListener wlistener = new OnWheelChangedListener() {
            public void onChanged(WheelView wheel, int oldValue,
                                  int newValue) {
                updateDays(year, month, day);
            }
        };

        // curMonth is 0-based; it is used to find the matching wheel position and is passed to
        // DateArrayAdapter as the highlighted index.
        int curMonth = calendarCurrent.get(Calendar.MONTH);
        // Seven labels: the min month and six after it. For example, a min month of 10 yields
        // months 10, 11, 0, 1, 2, 3, 4.
        String months[] = new String[7];

        arrayListMonth = new ArrayList<MonthModel>();

        months[0] = getMonthString(minCalendar.get(Calendar.MONTH));
        MonthModel monthModelMin = new MonthModel();
        monthModelMin.setMonthInt(minCalendar.get(Calendar.MONTH));
        monthModelMin.setMonthString(getMonthString(minCalendar.get(Calendar.MONTH)));
        arrayListMonth.add(monthModelMin);
        int positionMonth = 0;

        // the month wheel shows the min month and the six following ones
        for (int i = 1; i <= 6; i++) {

            // Calendar.add rolls into the next year, so month 11 is followed by 0.
            minCalendar.add(Calendar.MONTH, 1);
            MonthModel monthModel = new MonthModel();
            monthModel.setMonthInt(minCalendar.get(Calendar.MONTH));
            monthModel.setMonthString(getMonthString(minCalendar.get(Calendar.MONTH)));
            arrayListMonth.add(monthModel);
            months[i] = (getMonthString(minCalendar.get(Calendar.MONTH)));
        }

        // The last match wins; if curMonth is not among the seven, positionMonth stays 0, the min
        // month.
        for (int i = 0; i < arrayListMonth.size(); i++) {
            if (curMonth == arrayListMonth.get(i).getMonthInt()) {
                positionMonth = i;
            }
        }

        int curYear = calendarCurrent.get(Calendar.YEAR);

        month.setViewAdapter(new DateArrayAdapter(context, months, curMonth));
        month.setCurrentItem(positionMonth);

        // Picking months 7 to 11 moves the year wheel to index 0 (mMinYear), and any other month
        // moves it to the last index (mMaxYear). For example, with one year between min and max,
        // choosing month 0 moves the year wheel to index 1.
        month.addChangingListener(new OnWheelChangedListener() {

            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {

                MonthModel monthModel = arrayListMonth.get(newValue);

                if (monthModel.getMonthInt() > 6 && monthModel.getMonthInt() < 12) {
                    year.setCurrentItem(0, true);
                } else {
                    year.setCurrentItem(mMaxYear - mMinYear, true);
                }

            }
        });

        int currentYear = minCalendar.get(Calendar.YEAR);
        int maxYear = maxCalendar.get(Calendar.YEAR);

        year.setViewAdapter(new DateNumericAdapter(context, mMinYear, mMaxYear, curYear));
        // Starts on the last index, the max year, whatever the current date's year is.
        year.setCurrentItem(mMaxYear - mMinYear);
        year.addChangingListener(new OnWheelChangedListener() {

            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {

                // Reaching index 0 when more than one year exists moves the month wheel to the
                // entry with the highest month number. For months 10, 11, 0 to 4 that is position
                // 1 (month 11); the strict comparison keeps the first such entry.
                if (mMaxYear > mMinYear && newValue == 0) {
                    int position = 0;
                    int maxMonth = 0;
                    for (int i = 0; i < arrayListMonth.size(); i++) {
                        if (arrayListMonth.get(i).getMonthInt() > maxMonth) {
                            maxMonth = arrayListMonth.get(i).getMonthInt();
                            position = i;
                        }
                    }

                    month.setCurrentItem(position, true);
                }
            }
        });

        // Builds the day adapter before the current day is selected; DAY_OF_MONTH is 1-based and
        // wheel items are 0-based, hence the minus one.
        updateDays(year, month, day);
        day.setCurrentItem(calendarCurrent.get(Calendar.DAY_OF_MONTH) - 1);
        btnDone.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                // Reads the wheels again and clamps the day, so the listener gets the date shown.
                // Time-of-day fields come from Calendar.getInstance.
                Calendar calendar = updateDays(year, month, day);

                dtp.OnDoneButton(DatePickerDailog.this, calendar);
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // Neither button calls dismiss, so the listener must close the dialog.
                dtp.OnCancelButton(DatePickerDailog.this);
            }

        });
    }

    /**
     * Reformats the same string three times through TimeUtils, once each for year, month and day,
     * and sets them on a Calendar of now, keeping the current time of day. Integer.parseInt throws
     * if a converted part is null or not a number. The month is lowered by one because Calendar
     * months start at 0.
     */
    private Calendar convertStringToCalendar(String dateString) {
        Calendar calendar = Calendar.getInstance();

        String outputPattern = decoder.decode(2140);
        String inputPattern = decoder.decode(2141);
        String year = TimeUtils.convertDateToDate(dateString, inputPattern, outputPattern);
        String month = TimeUtils.convertDateToDate(dateString, inputPattern, decoder.decode(2142));
        String day = TimeUtils.convertDateToDate(dateString, inputPattern, decoder.decode(2143));
        calendar.set(Calendar.YEAR, Integer.parseInt(year));
        calendar.set(Calendar.MONTH, Integer.parseInt(month) - 1);
        calendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(day));

        return calendar;
    }

    /**
     * Maps a 0-based Calendar month to a decoded label; any value outside 0 to 11 gives null.
     */
    public String getMonthString(int month) {

        switch (month) {
            case 11:
                return decoder.decode(2144);

            case 10:
                return decoder.decode(2145);

            case 9:
                return decoder.decode(2146);

            case 8:
                return decoder.decode(2147);

            case 7:
                return decoder.decode(2148);

            case 6:
                return decoder.decode(2149);

            case 5:
                return decoder.decode(2150);

            case 4:
                return decoder.decode(2151);

            case 3:
                return decoder.decode(2152);

            case 2:
                return decoder.decode(2153);

            case 1:
                return decoder.decode(2154);

            case 0:
                return decoder.decode(2155);

        }
        return null;
    }

    /**
     * Updates day wheel. Sets max days according to selected month and year
     */
    public Calendar updateDays(WheelView year, WheelView month, WheelView day) {
        Calendar calendar = Calendar.getInstance();
        // Year comes from the wheel offset and month from arrayListMonth, so getActualMaximum
        // reflects the selection, e.g. 29 for month 1 in a leap year.
        calendar.set(Calendar.YEAR, mMinYear + year.getCurrentItem());
        calendar.set(Calendar.MONTH, arrayListMonth.get(month.getCurrentItem()).getMonthInt());
        int maxDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Replaces the day adapter on each call with the range 1 to maxDays.
        day.setViewAdapter(new DateNumericAdapter(Mcontex, 1, maxDays, calendar.get(Calendar.DAY_OF_MONTH) - 1));
        // Keeps the chosen day unless the month is shorter: index 30 (the 31st) in a 30-day month
        // becomes day 30, index 29.
        int curDay = Math.min(maxDays, day.getCurrentItem() + 1);
        day.setCurrentItem(curDay - 1, true);
        calendar.set(Calendar.DAY_OF_MONTH, curDay);
        return calendar;
    }

    // Listener when we get the values
    public interface DatePickerListner {
        void OnDoneButton(Dialog datedialog, Calendar c);

        void OnCancelButton(Dialog datedialog);
    }

    /**
     * Adapter for numeric wheels. Highlights the current value.
     */
    public class DateNumericAdapter extends NumericWheelAdapter {
        // Index of current item
        int currentItem;
        // Index of item to be highlighted
        int currentValue;

        /**
         * Constructor
         */
        public DateNumericAdapter(Context context, int minValue, int maxValue, int current) {
            super(context, minValue, maxValue);
            this.currentValue = current;
            setTextSize(20);
        }

        @Override
        public void configureTextView(TextView view) {
            super.configureTextView(view);
            // Only the item whose index equals currentValue gets the opaque blue 0xFF0000F0; every
            // item is bold.
            if (currentItem == currentValue) {
                view.setTextColor(0xFF0000F0);
            }
            view.setTypeface(null, Typeface.BOLD);
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            // configureTextView compares this stored index with currentValue, so it must be set
            // before the base adapter builds the view.
            currentItem = index;
            return super.getItem(index, cachedView, parent);
        }
    }

    public class DateArrayAdapter extends ArrayWheelAdapter<String> {
        // Index of current item
        int currentItem;
        // Index of item to be highlighted
        int currentValue;

        /**
         * Constructor
         */
        public DateArrayAdapter(Context context, String[] items, int current) {
            super(context, items);
            this.currentValue = current;
            setTextSize(20);
        }

        @Override
        public void configureTextView(TextView view) {
            super.configureTextView(view);
            if (currentItem == currentValue) {
                view.setTextColor(0xFF0000F0);
            }
            view.setTypeface(null, Typeface.BOLD);
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            // Stored before delegating, for the same comparison in configureTextView.
            currentItem = index;
            return super.getItem(index, cachedView, parent);
        }
    }

    /**
     * Pairs a 0-based Calendar month with its label; the wheel shows labels while the listeners
     * and updateDays read monthInt.
     */
    public static class MonthModel {
        String monthString;

        public int getMonthInt() {
            return monthInt;
        }

        public String getMonthString() {
            return monthString;
        }

        public void setMonthInt(int monthInt) {
            this.monthInt = monthInt;
        }

        public void setMonthString(String monthString) {
            this.monthString = monthString;
        }

        int monthInt;
    }
}
