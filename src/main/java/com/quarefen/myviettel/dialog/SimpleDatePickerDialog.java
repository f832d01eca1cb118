package com.quarefen.myviettel.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

/**
 * Picks a month and a year, without a day. The month is zero-based (0 to 11), as Calendar.MONTH.
 * A bound of -1 leaves that side open.
 */
public class SimpleDatePickerDialog extends AlertDialog implements DialogInterface.OnClickListener {

    public interface OnDateSetListener {
        void onDateSet(int year, int monthOfYear);
    }

    private final NumberPicker monthPicker;
    private final NumberPicker yearPicker;
    private final OnDateSetListener listener;
    private final Calendar minDate = Calendar.getInstance();
    private final Calendar maxDate = Calendar.getInstance();

    public SimpleDatePickerDialog(Context context, OnDateSetListener listener, int year, int monthOfYear, long minDate, long maxDate) {
        super(context);
        this.listener = listener;
        if (minDate == -1L) {
            this.minDate.set(1900, Calendar.JANUARY, 1);
        } else {
            this.minDate.setTimeInMillis(minDate);
        }
        if (maxDate == -1L) {
            this.maxDate.set(2100, Calendar.DECEMBER, 31);
        } else {
            this.maxDate.setTimeInMillis(maxDate);
        }

        monthPicker = new NumberPicker(context);
        yearPicker = new NumberPicker(context);
        yearPicker.setMinValue(this.minDate.get(Calendar.YEAR));
        yearPicker.setMaxValue(this.maxDate.get(Calendar.YEAR));
        yearPicker.setWrapSelectorWheel(false);
        yearPicker.setValue(year);
        yearPicker.setOnValueChangedListener((picker, oldVal, newVal) -> updateMonthRange());
        updateMonthRange();
        monthPicker.setValue(monthOfYear + 1);

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);
        layout.addView(monthPicker);
        layout.addView(yearPicker);
        setView(layout);
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), this);
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), this);
    }

    /**
     * Months shown run from 1 to 12 and are limited by the bounds in their first and last year.
     */
    private void updateMonthRange() {
        int year = yearPicker.getValue();
        monthPicker.setMinValue(year == minDate.get(Calendar.YEAR) ? minDate.get(Calendar.MONTH) + 1 : 1);
        monthPicker.setMaxValue(year == maxDate.get(Calendar.YEAR) ? maxDate.get(Calendar.MONTH) + 1 : 12);
        monthPicker.setWrapSelectorWheel(false);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == BUTTON_POSITIVE && listener != null) {
            listener.onDateSet(yearPicker.getValue(), monthPicker.getValue() - 1);
        }
    }
}
