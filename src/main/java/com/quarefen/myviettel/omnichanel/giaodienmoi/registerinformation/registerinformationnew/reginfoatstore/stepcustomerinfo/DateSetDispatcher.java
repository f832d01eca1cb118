/*
 * Adapts the platform date-set callback to the customer-info fragment: each dialog the fragment
 * opens gets its own instance, which holds the fragment and the kind code chosen when the dialog
 * is created.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.reginfoatstore.stepcustomerinfo;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

// Routes a picked date to the birth date (kind 0) or to the ID issue date (any other kind)
public final class DateSetDispatcher implements DatePickerDialog.OnDateSetListener {
    public final int pickerKind;
    public final CustomerInfoFragment owner;
    public DateSetDispatcher(CustomerInfoFragment owner, int pickerKind) {
        this.pickerKind = pickerKind;
        this.owner = owner;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // The fragment passes 0 for its birth-date dialog and 1 for its issue-date dialog; the
        // static bridges give this class access to the fragment's private setters.
        switch (pickerKind) {
            case 0:
                CustomerInfoFragment.onBirthDatePicked(owner, view, year, monthOfYear, dayOfMonth);
                break;

            case 1:
            default:
                CustomerInfoFragment.onIssueDatePicked(owner, view, year, monthOfYear, dayOfMonth);
                break;
        }
    }
}
