/*
 * Lets the user pick a depart date, or a depart and return date for a round trip, on a calendar
 * that runs from today to one year ahead. The chosen dates go back to the caller as "dd-MM-yyyy"
 * strings. onCreate reads the trip type and any earlier dates from the launching intent, sets the
 * calendar to single or range mode, and copies that starting state into the view model. Each
 * select or unselect on the calendar recomputes the dates and day count in the view model and
 * re-evaluates the Apply button. Apply packs the dates into a result intent and finishes with
 * RESULT_OK.
 */
package com.alnenor.flight.ui.datePicker;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.alnenor.flight.R;
import com.alnenor.flight.config.FlightSDKManager;
import com.alnenor.flight.databinding.TrpFlightDatePickerBinding;
import com.alnenor.flight.ui.base.BaseActivity;
import com.alnenor.flight.ui.base.BaseToolbar;
import com.alnenor.flight.utils.AppConstants;
import com.alnenor.flight.utils.AppUtils;
import com.alnenor.flight.utils.DateUtils;
import com.alnenor.flight.view.calendar.CalendarPickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class FlightDatePickerActivity extends BaseActivity<TrpFlightDatePickerBinding, DatePickerViewModel>
        implements View.OnClickListener, CalendarPickerView.OnDateSelectedListener {

    private BaseToolbar mToolbar;

    /**
     * Missing or empty extras fall back to one-way, a depart date of now, and no return date. The
     * view model receives departDate as read from the intent, while initCalendar may show today in
     * its place.
     */
    private void getIntentData() {
        boolean isRoundTrip = false;
        Date departDate = null, returnDate = null;
        if (getIntent() != null) {
            // Only the ROUND_TRIP type value makes this a round trip. A missing extra or any other
            // value counts as one-way.
            isRoundTrip = getIntent().getIntExtra("INTENT_KEY_TRIP_TYPE", AppConstants.TripType.ONE_WAY.getType()) == AppConstants.TripType.ROUND_TRIP.getType();

            String strDepartDate = getIntent().getStringExtra("INTENT_KEY_DEPART_DATE");
            if(!TextUtils.isEmpty(strDepartDate)) {
                departDate = new Date(DateUtils.getLongFromString(strDepartDate, "dd-MM-yyyy"));
            }

            String strReturnDate = getIntent().getStringExtra("INTENT_KEY_RETURN_DATE");
            if(!TextUtils.isEmpty(strReturnDate)) {
                returnDate = new Date(DateUtils.getLongFromString(strReturnDate, "dd-MM-yyyy"));
            }
        }

        if (departDate == null) {
            departDate = new Date();
        }

        initCalendar(departDate, returnDate, isRoundTrip);

        mViewModel.mDepartDate.setValue(departDate);
        mViewModel.mReturnDate.setValue(returnDate);
        mViewModel.isRoundTrip.setValue(isRoundTrip);
    }

    /**
     * Both modes offer today through today plus one year. In round-trip mode the depart date is
     * moved up to now unless it is strictly after now. A parsed date sits at midnight, so today's
     * date also becomes now. The return date is selected only if it is after the depart date as
     * passed in.
     */
    private void initCalendar(Date departDate, Date returnDate, boolean isRoundTrip) {
        Date today = new Date();

        if (isRoundTrip) {
            ArrayList<Date> selectedDates = new ArrayList<>();
            selectedDates.add(departDate != null && departDate.after(today) ? departDate : today);

            if (returnDate != null && returnDate.after(departDate) ) {
                selectedDates.add(returnDate);
            }

            mViewDataBinding.calendar
                    .init(today, DateUtils.add(today, Calendar.YEAR, 1), AppUtils.getCurrentLocale(mViewDataBinding.calendar.getContext()))
                    .inMode(CalendarPickerView.SelectionMode.RANGE)
                    .withSelectedDates(selectedDates);

            if(returnDate != null && departDate != null) {
                // Uses 86,400,000 ms per day, which fits in an int, and the division drops any
                // partial day. For example, 10 March to 13 March gives 3, stored as 4 days
                // inclusive.
                int countDay = (int)((returnDate.getTime() - departDate.getTime()) / (1000 * 60 * 60 * 24));
                mViewModel.mDateCount.setValue(countDay+1);
            } else {
                mViewModel.mDateCount.setValue(1);
            }
        } else {
            // One-way keeps a depart date only if its time is at or after now; otherwise today is
            // selected. The count is always 1.
            mViewDataBinding.calendar
                    .init(today, DateUtils.add(today, Calendar.YEAR, 1), AppUtils.getCurrentLocale(mViewDataBinding.calendar.getContext()))
                    .inMode(CalendarPickerView.SelectionMode.SINGLE)
                    .withSelectedDate((departDate != null && departDate.getTime() >= today.getTime()) ? departDate : today) ;

            mViewModel.mDateCount.setValue(1);
        }
    }

    /**
     * Round trip with two or more selected dates takes the first as depart and the last as return.
     * With exactly one selected date, both become that date and the count is 1. With none
     * selected, the earlier values stay as they are. One-way takes the single selected date and
     * clears the return date.
     */
    private void onDateChange() {
        if (mViewModel.isRoundTrip.getValue() != null && mViewModel.isRoundTrip.getValue()) {
            if (mViewDataBinding.calendar.getSelectedDates().size() >= 2) {
                mViewModel.mDepartDate.setValue(mViewDataBinding.calendar.getSelectedDates().get(0));
                mViewModel.mReturnDate.setValue(mViewDataBinding.calendar.getSelectedDates().get(mViewDataBinding.calendar.getSelectedDates().size() - 1));

                if (mViewModel.mReturnDate.getValue() == null || mViewModel.mDepartDate.getValue() == null) {
                    return;
                }
                int countDay = (int)((mViewModel.mReturnDate.getValue().getTime() - mViewModel.mDepartDate.getValue().getTime()) / (1000 * 60 * 60 * 24));
                mViewModel.mDateCount.setValue(countDay+1);
            } else if (mViewDataBinding.calendar.getSelectedDates().size() == 1) {
                mViewModel.mDepartDate.setValue(mViewDataBinding.calendar.getSelectedDates().get(0));
                mViewModel.mReturnDate.setValue(mViewDataBinding.calendar.getSelectedDates().get(0));
                mViewModel.mDateCount.setValue(1);
            }
        } else {
            mViewModel.mDepartDate.setValue(mViewDataBinding.calendar.getSelectedDate());
            mViewModel.mReturnDate.setValue(null);
            mViewModel.mDateCount.setValue(1);
        }

        // Apply is re-evaluated after every change, so the button follows the latest selection.
        mViewDataBinding.btnApply.setEnabled(validate());
    }

    /**
     * A null round-trip flag counts as one-way, and one-way is always valid. A round trip needs
     * both dates set.
     */
    private boolean validate() {
        if (mViewModel.isRoundTrip.getValue() != null && mViewModel.isRoundTrip.getValue()) {
            return mViewModel.mDepartDate.getValue() != null && mViewModel.mReturnDate.getValue() != null;
        } else {
            return true;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.trp_flight_date_picker;
    }

    @Override
    public DatePickerViewModel getViewModel() {
        // Builds a fresh view model around the SDK container's data manager each time it is
        // called.
        return new DatePickerViewModel(FlightSDKManager.getInstance().sdkContainer.dataManager);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnApply) {
            Intent intent = new Intent();
            // Each date that is absent is left out of the result. The keys and date format match
            // what getIntentData reads, so the result can be passed back in on the next launch.
            if (mViewModel.mDepartDate.getValue() != null) {
                intent.putExtra("INTENT_KEY_DEPART_DATE", DateUtils.getStringFromLong(mViewModel.mDepartDate.getValue().getTime(), "dd-MM-yyyy"));
            }
            if (mViewModel.mReturnDate.getValue() != null) {
                intent.putExtra("INTENT_KEY_RETURN_DATE", DateUtils.getStringFromLong(mViewModel.mReturnDate.getValue().getTime(), "dd-MM-yyyy"));
            }
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs after super.onCreate, because it uses mViewDataBinding and mViewModel.
        getIntentData();

        // The caller can set the toolbar title through "INTENT_KEY_TITLE". Without it, the
        // select-date string is shown.
        setupActionBar(getIntent().getIntExtra("INTENT_KEY_TITLE", R.string.trp_flight_title_select_date));

        mViewDataBinding.calendar.setOnDateSelectedListener(this);
        mViewDataBinding.btnApply.setOnClickListener(this);
    }

    @Override
    public void onDateSelected(Date date) {
        onDateChange();
    }

    @Override
    public void onDateUnselected(Date date) {
        onDateChange();
    }

    /**
     * The title goes into the custom toolbar's TextView, and the action bar's own title is hidden.
     * The home button shows a close icon.
     */
    private void setupActionBar(int titleResId) {
        mToolbar = new BaseToolbar(mViewDataBinding.toolbar.toolbar);
        mToolbar.reset();
        mToolbar.getTvTitle().setText(titleResId);

        setSupportActionBar(mViewDataBinding.toolbar.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.trp_flight_ic_actionbar_close);
        }

    }
}
