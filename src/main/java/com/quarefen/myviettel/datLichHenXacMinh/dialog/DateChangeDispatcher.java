/*
 * Forwards CalendarView day changes to one of two date-picker bottom sheets chosen by mode. Mode 0
 * goes to this package's BottomSelectDate, and any other value goes to the multiSim
 * BottomSelectDate.
 */
package com.quarefen.myviettel.datLichHenXacMinh.dialog;

import android.widget.CalendarView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class DateChangeDispatcher implements CalendarView.OnDateChangeListener {
  public final int mode;
  public final BottomSheetDialogFragment owner;

  public DateChangeDispatcher(BottomSheetDialogFragment bottomSheetDialogFragment, int i) {
    this.mode = i;
    this.owner = bottomSheetDialogFragment;
  }

  @Override
  public final void onSelectedDayChange(CalendarView calendarView, int i, int i2, int i3) {
    switch (this.mode) {
      case 0:
        // The owner is cast to match the mode, so a mismatched owner and mode throws
        // ClassCastException on the first day change.
        BottomSelectDate.dispatchDateChange((BottomSelectDate) this.owner, calendarView, i, i2, i3);
        return;
      default:
        com.quarefen.myviettel.multiSim.dialog.BottomSelectDate.dispatchDateChange((com.quarefen.myviettel.multiSim.dialog.BottomSelectDate) this.owner, calendarView, i, i2, i3);
        return;
    }
  }
}
