/*
 * Lets one OnDateSetListener class serve three screens. The target is held as a plain Object and
 * cast to the class that id selects only when a date arrives. Year, month and day are then handed
 * to that class's static handler together with the picker.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.createcomplaint;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.confirmcustomerinfomation.CustomerInformationFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.tracuuhoadon.tracuu.SearchBillActivity;

/**
 * Routes a picked date to one of several screens, chosen by id.
 */
public final class DateSetDispatcher implements DatePickerDialog.OnDateSetListener {
  public final int id;

  /**
   * Must be an instance of the class the id selects: 0 needs CreateComplaintFragment, 1 needs
   * CustomerInformationFragment, any other value needs SearchBillActivity. A mismatch throws
   * ClassCastException in onDateSet.
   */
  public final Object target;

  public DateSetDispatcher(Object target, int id) {
    this.id = id;
    this.target = target;
  }

  @Override
  public final void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
    // The month comes from DatePicker zero-based (January is 0) and is forwarded as is; any
    // conversion is up to the handler.
    switch (id) {
      case 0: {
        CreateComplaintFragment.onDatePicked((CreateComplaintFragment) target, picker, year, month, dayOfMonth);
        break;
      }
      case 1: {
        CustomerInformationFragment.onIssueDatePicked((CustomerInformationFragment) target, picker, year, month, dayOfMonth);
        break;
      }
      default: {
        SearchBillActivity.dispatchToDateSet((SearchBillActivity) target, picker, year, month, dayOfMonth);
        break;
      }
    }
  }
}
