package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_history_trade.dialog.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Day wheel of the date picker: the days from one year before to one year after the centre date,
 * each shown with its "EEE d MMM" label.
 */
public class MVWheelDayPicker extends NumberPicker {

    private static final int DAYS_EACH_SIDE = 365;

    private final List<MVDateWithLabel> days = new ArrayList<>();
    private OnDaySelectedListener onDaySelectedListener;

    public MVWheelDayPicker(Context context) {
        this(context, null);
    }

    public MVWheelDayPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
        setCenterDate(new Date());
        setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (onDaySelectedListener != null) {
                MVDateWithLabel day = days.get(newVal);
                onDaySelectedListener.onDaySelected(this, newVal, day.label, day.date);
            }
        });
    }

    public void setCenterDate(Date center) {
        SimpleDateFormat format = new SimpleDateFormat("EEE d MMM", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(center);
        calendar.add(Calendar.DATE, -DAYS_EACH_SIDE);
        days.clear();
        String[] labels = new String[2 * DAYS_EACH_SIDE + 1];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = format.format(calendar.getTime());
            days.add(new MVDateWithLabel(labels[i], calendar.getTime()));
            calendar.add(Calendar.DATE, 1);
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(labels.length - 1);
        setDisplayedValues(labels);
        setValue(DAYS_EACH_SIDE);
    }

    public Date getCurrentDate() {
        return days.get(getValue()).date;
    }

    public void setOnDaySelectedListener(OnDaySelectedListener onDaySelectedListener) {
        this.onDaySelectedListener = onDaySelectedListener;
    }

    public interface OnDaySelectedListener {
        void onDaySelected(MVWheelDayPicker picker, int position, String name, Date date);
    }
}
