/*
 * Dialog fragment that shows a platform date picker, starting at the given values or at today's
 * date, and forwards the chosen date to a listener passed through initialize.
 */
package com.quarefen.myviettel.omnichanel.changesim4g.updateInfo;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {
    /**
     * Sentinel meaning no value was given; any of year, month or day left at it is replaced by
     * today's value when the dialog is built.
     */
    public static final int NUMBER_DEFAULT = -7576;
    private DatePickerDialog.OnDateSetListener listener = null;
    int year = NUMBER_DEFAULT;
    int month = NUMBER_DEFAULT;
    int day = NUMBER_DEFAULT;

    public static DatePickerFragment initialize(int year, int month, int day, DatePickerDialog.OnDateSetListener onDateSetListener) {
        DatePickerFragment fragment = new DatePickerFragment();
        fragment.year = year;
        fragment.month = month;
        fragment.day = day;
        fragment.listener = onDateSetListener;
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Each part falls back on its own, so passing only day 5 with the other two at
        // NUMBER_DEFAULT opens on day 5 of the current month and year. Month is zero-based, as
        // both Calendar.MONTH and DatePickerDialog use it.
        final Calendar c = Calendar.getInstance();
        if (year == NUMBER_DEFAULT)
            year = c.get(Calendar.YEAR);
        if (month == NUMBER_DEFAULT)
            month = c.get(Calendar.MONTH);
        if (day == NUMBER_DEFAULT)
            day = c.get(Calendar.DAY_OF_MONTH);
        return new DatePickerDialog(getActivity(), this, year, month, day);
    }

    public void onDateSet(DatePicker view, int year, int month, int day) {
        // The listener is only set through initialize. A fragment created any other way ignores
        // the picked date here.
        if (listener != null)
            listener.onDateSet(view, year, month, day);
    }
}
