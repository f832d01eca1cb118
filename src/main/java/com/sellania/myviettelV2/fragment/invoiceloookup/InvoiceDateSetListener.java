/*
 * Routes a date chosen in a DatePickerDialog to InvoiceLookupActivity, picking the start-date or
 * end-date handler by the action code fixed when the listener is built.
 */
package com.sellania.myviettelV2.fragment.invoiceloookup;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public final class InvoiceDateSetListener implements DatePickerDialog.OnDateSetListener {
  public final int action;
  public final InvoiceLookupActivity activity;

  public InvoiceDateSetListener(InvoiceLookupActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
    // Action 0 selects the start date; every other value, not just 1, goes to the end-date
    // handler. Year, month and day pass through untouched, so month keeps DatePicker's zero-based
    // numbering.
    switch (this.action) {
      case 0:
        activity.handleStartDatePicked(datePicker, year, month, dayOfMonth);
        break;
      default:
        activity.handleEndDatePicked(datePicker, year, month, dayOfMonth);
        break;
    }
  }
}
