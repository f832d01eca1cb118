/*
 * Routes a date chosen in a date picker dialog to one of two handlers on the single-lookup
 * fragment, with an integer fixed at construction deciding which, so one class serves both date
 * pickers.
 */
package com.sellania.myviettelV2.fragment.invoiceloookup.fragment;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public final class SingleLookupDatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final int selector;
    public final InvoiceSingleLookupFragment fragment;

    public SingleLookupDatePickerListener(InvoiceSingleLookupFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // Selector 0 goes to the end-date handler and every other value to the start-date handler;
        // year, month (zero-based, as DatePicker reports it) and day pass through unchanged.
        switch (this.selector) {
            case 0:
                this.fragment.handleEndDateSet(datePicker, year, month, day);
                return;
            default:
                this.fragment.handleStartDateSet(datePicker, year, month, day);
                return;
        }
    }
}
