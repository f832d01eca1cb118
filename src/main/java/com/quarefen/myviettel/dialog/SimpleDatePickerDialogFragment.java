package com.quarefen.myviettel.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * Hosts a SimpleDatePickerDialog. The month is zero-based; a bound of -1 leaves that side open.
 */
public class SimpleDatePickerDialogFragment extends DialogFragment {
    private static final String ARG_YEAR = "year";
    private static final String ARG_MONTH = "month";
    private static final String ARG_MIN_DATE = "min_date";
    private static final String ARG_MAX_DATE = "max_date";

    private SimpleDatePickerDialog.OnDateSetListener onDateSetListener;

    public static SimpleDatePickerDialogFragment getInstance(int year, int monthOfYear, long minDate, long maxDate) {
        SimpleDatePickerDialogFragment fragment = new SimpleDatePickerDialogFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_YEAR, year);
        args.putInt(ARG_MONTH, monthOfYear);
        args.putLong(ARG_MIN_DATE, minDate);
        args.putLong(ARG_MAX_DATE, maxDate);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnDateSetListener(SimpleDatePickerDialog.OnDateSetListener onDateSetListener) {
        this.onDateSetListener = onDateSetListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle args = requireArguments();
        return new SimpleDatePickerDialog(requireContext(), onDateSetListener, args.getInt(ARG_YEAR),
                args.getInt(ARG_MONTH), args.getLong(ARG_MIN_DATE), args.getLong(ARG_MAX_DATE));
    }
}
