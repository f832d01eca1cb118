/*
 * Passes a date set in a date picker dialog to the start or end date handler of the tax code
 * lookup fragment, chosen by an integer given at construction.
 */
package com.sellania.myviettelV2.fragment.invoiceloookup.fragment;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public final class TaxCodeDatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final int selector;
    public final InvoiceLookupByTaxCodeFragment fragment;

    public TaxCodeDatePickerListener(InvoiceLookupByTaxCodeFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // Here selector 0 means the start date, the reverse of the single-lookup date listener,
        // and any other value means the end date.
        switch (this.selector) {
            case 0:
                this.fragment.handleStartDateSet(datePicker, year, month, day);
                return;
            default:
                this.fragment.handleEndDateSet(datePicker, year, month, day);
                return;
        }
    }
}
