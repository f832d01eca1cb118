package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_history_trade.dialog.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * Year wheel of the date picker, from minYear to maxYear.
 */
public class MVWheelYearPicker extends NumberPicker {

    private OnYearSelectedListener onYearSelectedListener;

    public MVWheelYearPicker(Context context) {
        this(context, null);
    }

    public MVWheelYearPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
        setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (onYearSelectedListener != null) {
                onYearSelectedListener.onYearSelected(this, newVal - getMinValue(), newVal);
            }
        });
    }

    public void setYearRange(int minYear, int maxYear) {
        setMinValue(Math.min(minYear, maxYear));
        setMaxValue(Math.max(minYear, maxYear));
    }

    public int getCurrentYear() {
        return getValue();
    }

    public void setOnYearSelectedListener(OnYearSelectedListener onYearSelectedListener) {
        this.onYearSelectedListener = onYearSelectedListener;
    }

    public interface OnYearSelectedListener {
        void onYearSelected(MVWheelYearPicker picker, int position, int year);
    }
}
