package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_history_trade.dialog.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Month wheel of the date picker; the months are shown in the given SimpleDateFormat pattern
 * ("MM" unless set).
 */
public class MVWheelMonthPicker extends NumberPicker {

    private MonthSelectedListener monthSelectedListener;

    public MVWheelMonthPicker(Context context) {
        this(context, null);
    }

    public MVWheelMonthPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setMinValue(0);
        setMaxValue(11);
        setMonthFormat("MM");
        setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (monthSelectedListener != null) {
                monthSelectedListener.onMonthSelected(this, newVal, getDisplayedValues()[newVal]);
            }
        });
    }

    public void setMonthFormat(String format) {
        SimpleDateFormat monthFormat = new SimpleDateFormat(format, Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        String[] names = new String[12];
        for (int month = 0; month < 12; month++) {
            calendar.set(Calendar.MONTH, month);
            names[month] = monthFormat.format(calendar.getTime());
        }
        setDisplayedValues(names);
    }

    /**
     * 0 for January.
     */
    public int getCurrentMonth() {
        return getValue();
    }

    public void setMonthSelectedListener(MonthSelectedListener monthSelectedListener) {
        this.monthSelectedListener = monthSelectedListener;
    }

    public interface MonthSelectedListener {
        void onMonthSelected(MVWheelMonthPicker picker, int monthIndex, String monthName);
    }
}
