/*
 * Bottom-sheet dialog that lets the user pick a date on a spinner-style DatePicker and reports it
 * as epoch milliseconds. newInstance packs the current, maximum and minimum dates and an
 * expired-passport flag into the arguments. onCreate reads them back, and setupDialog applies them
 * as the picker's bounds and initial date. The apply button builds the chosen date and passes it
 * to the listener registered through setOnSelectDatePickerListener.
 */
package com.alnenor.flight.view.datepicker;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnenor.flight.R;
import com.alnenor.flight.databinding.TrpFlightSpinnerDatePickerBinding;
import com.alnenor.flight.ui.base.BaseBottomSheetFragment;

import java.util.Calendar;

import app.strings.ngun;

public class SpinnerDatePicker extends BaseBottomSheetFragment<TrpFlightSpinnerDatePickerBinding>
        implements View.OnClickListener {
    public static final String CURRENT_DATE_KEY = "CURRENT_DATE_KEY";
    public static final String MAX_DATE_KEY = "MAX_DATE_KEY";
    public static final String EXPIRED_PASSPORT_KEY = null;
    private final static String MIN_DATE_KEY = null;
    private SelectDatePickerListener mSelectDatePickerListener;
    private Long mCurrentDate;
    private Long mMaxDate;
    private long mMinDate;
    private boolean mIsExpiredPassport;

    static {
        ngun.uaya(SpinnerDatePicker.class, 16839, 16840);
    }

    /**
     * putLong unboxes currentDate and maxDate, so both must be non-null here; a minDate of 0 or
     * less means no lower bound.
     */
    public static SpinnerDatePicker newInstance(Long currentDate, Long maxDate, long minDate, boolean isExpiredPassport) {
        SpinnerDatePicker numberPickerDialog = new SpinnerDatePicker();
        Bundle bundle = new Bundle();
        bundle.putLong(CURRENT_DATE_KEY, currentDate);
        bundle.putLong(MAX_DATE_KEY, maxDate);
        bundle.putLong("MIN_DATE_KEY", minDate);
        bundle.putBoolean("EXPIRED_PASSPORT_KEY", isExpiredPassport);
        numberPickerDialog.setArguments(bundle);
        return numberPickerDialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.trp_flight_spinner_date_picker;
    }

    @Override
    public void setupDialog(@NonNull Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        // For an expired passport the earliest selectable date is the current date; a positive
        // mMinDate on the next line replaces that bound.
        if(mIsExpiredPassport){
            mViewDataBinding.datePicker.setMinDate(mCurrentDate);
        }
        if (mMinDate > 0) mViewDataBinding.datePicker.setMinDate(mMinDate);
        if (mCurrentDate != null) {
            // Calendar splits the stored millis into the year, month and day that updateDate
            // expects, and the month is zero-based in both.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(mCurrentDate);
            mViewDataBinding.datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            mViewDataBinding.datePicker.invalidate();
        }
        // Without a stored maximum, the latest selectable date is the present moment.
        mViewDataBinding.datePicker.setMaxDate(mMaxDate != null ? mMaxDate:Calendar.getInstance().getTimeInMillis());
        mViewDataBinding.btnApply.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnApply) {
            // The calendar starts from the current moment, so the reported millis carry today's
            // time of day along with the picked year, month and day.
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.DAY_OF_MONTH, mViewDataBinding.datePicker.getDayOfMonth());
            calendar.set(Calendar.MONTH, mViewDataBinding.datePicker.getMonth());
            calendar.set(Calendar.YEAR, mViewDataBinding.datePicker.getYear());
            dismiss();
            // The listener is set through setOnSelectDatePickerListener; a sheet the system
            // recreated has none. It is notified after the dialog is dismissed.
            if (mSelectDatePickerListener != null)
                mSelectDatePickerListener.onDatePickerListener(calendar.getTimeInMillis());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() != null) {
            // getLong returns 0 for a missing key, so absent values become 0 rather than null.
            mCurrentDate = getArguments().getLong(CURRENT_DATE_KEY);
            mMaxDate = getArguments().getLong(MAX_DATE_KEY);
            mMinDate = getArguments().getLong("MIN_DATE_KEY");
            mIsExpiredPassport = getArguments().getBoolean("EXPIRED_PASSPORT_KEY");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void setOnSelectDatePickerListener(SelectDatePickerListener selectDatePickerListener) {
        mSelectDatePickerListener = selectDatePickerListener;
    }

    /**
     * Receives the picked date from onClick as epoch milliseconds.
     */
    public interface SelectDatePickerListener {
        void onDatePickerListener(long date);
    }
}
