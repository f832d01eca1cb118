/*
 * Date-set listener that passes the picked date, together with the Calendar captured at
 * construction, to BottomSheetChooseDateFilterNotify. Mode 0 sets the from date, and any other
 * mode sets the to date.
 */
package com.sellania.myviettelV2.dialog;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

public final class DateFilterDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final int mode;
    public final BottomSheetChooseDateFilterNotify notify;
    public final Calendar calendar;

    public DateFilterDateSetListener(BottomSheetChooseDateFilterNotify notify, Calendar calendar, int mode) {
        this.mode = mode;
        this.notify = notify;
        this.calendar = calendar;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        // The three ints are year, month and day as DatePickerDialog reports them, with the month
        // counted from 0.
        switch (this.mode) {
            case 0:
                this.notify.onFromDateSet(this.calendar, datePicker, i, i2, i3);
                return;
            default:
                this.notify.onToDateSet(this.calendar, datePicker, i, i2, i3);
                return;
        }
    }
}
