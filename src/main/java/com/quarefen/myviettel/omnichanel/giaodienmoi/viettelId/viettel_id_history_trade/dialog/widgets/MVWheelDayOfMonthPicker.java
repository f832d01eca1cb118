package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_history_trade.dialog.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * Day-of-month wheel of the date picker, from 1 to the number of days of the shown month. When it
 * is cyclic and turns over from the last day to the first, the finished-loop listener is told.
 */
public class MVWheelDayOfMonthPicker extends NumberPicker {

    private DayOfMonthSelectedListener dayOfMonthSelectedListener;
    private FinishedLoopListener finishedLoopListener;

    public MVWheelDayOfMonthPicker(Context context) {
        this(context, null);
    }

    public MVWheelDayOfMonthPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setMinValue(1);
        setMaxValue(31);
        setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (dayOfMonthSelectedListener != null) {
                dayOfMonthSelectedListener.onDayOfMonthSelected(this, newVal);
            }
            if (oldVal == getMaxValue() && newVal == getMinValue() && finishedLoopListener != null) {
                finishedLoopListener.onFinishedLoop(this);
            }
        });
    }

    public void setDaysInMonth(int daysInMonth) {
        setMaxValue(daysInMonth);
    }

    public int getCurrentDay() {
        return getValue();
    }

    public void setDayOfMonthSelectedListener(DayOfMonthSelectedListener dayOfMonthSelectedListener) {
        this.dayOfMonthSelectedListener = dayOfMonthSelectedListener;
    }

    public void setOnFinishedLoopListener(FinishedLoopListener finishedLoopListener) {
        this.finishedLoopListener = finishedLoopListener;
    }

    public interface DayOfMonthSelectedListener {
        void onDayOfMonthSelected(MVWheelDayOfMonthPicker picker, int dayIndex);
    }

    public interface FinishedLoopListener {
        void onFinishedLoop(MVWheelDayOfMonthPicker picker);
    }
}
