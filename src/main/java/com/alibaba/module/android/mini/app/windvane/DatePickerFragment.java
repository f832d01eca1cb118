/*
 * Dialog fragment that shows a date picker starting at initialDate, or at today when initialDate
 * is null. The picker is limited by the optional minDate and maxDate and reports the chosen date
 * to onDateSetListener. Callers must set these public fields before the dialog is created, because
 * onCreateDialog reads them at that point.
 */
package com.alibaba.module.android.mini.app.windvane;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

public class DatePickerFragment extends DialogFragment {
    public Calendar initialDate;
    public Calendar minDate;
    public Calendar maxDate;
    public DatePickerDialog.OnDateSetListener onDateSetListener;

    @Override
    @NonNull
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH is zero-based, the same convention DatePickerDialog takes, so the month
        // is passed through without conversion.
        if (initialDate != null) {
            Calendar initial = initialDate;
            year = initial.get(Calendar.YEAR);
            month = initial.get(Calendar.MONTH);
            day = initial.get(Calendar.DAY_OF_MONTH);
        }

        Context context = this.getActivity();
        int themeResId = 5;
        // The gradient subclass restyles the dialog's buttons once the dialog is built.
        DatePickerDialog datePickerDialog = new GradientDatePickerDialog(context, themeResId, onDateSetListener, year, month, day);
        // Bounds are passed as epoch milliseconds; a null bound leaves the picker's default limit
        // in place.
        if (minDate != null) {
            datePickerDialog.getDatePicker().setMinDate(this.minDate.getTimeInMillis());
        }
        if (maxDate != null) {
            datePickerDialog.getDatePicker().setMaxDate(this.maxDate.getTimeInMillis());
        }
        return datePickerDialog;
    }
}
