/*
 * Holds the date picker's state as observable values: the depart date, the return date, a
 * round-trip flag and an inclusive day count. It starts as one-way with a count of 1.
 */
package com.alnenor.flight.ui.datePicker;

import androidx.lifecycle.MutableLiveData;

import com.alnenor.flight.data.DataManager;
import com.alnenor.flight.ui.base.BaseViewModel;

import java.util.Date;

public class DatePickerViewModel extends BaseViewModel {
    public MutableLiveData<Date> mDepartDate = new MutableLiveData<>();
    public MutableLiveData<Date> mReturnDate = new MutableLiveData<>();
    public MutableLiveData<Boolean> isRoundTrip = new MutableLiveData<>();
    /**
     * Number of days the selection covers, counting both ends. A same-day trip is 1.
     */
    public MutableLiveData<Integer> mDateCount = new MutableLiveData<>();

    public DatePickerViewModel(DataManager dataManager) {
        super(dataManager);
        mDateCount.setValue(1);
        isRoundTrip.setValue(false);
    }
}
