/*
 * Passes a date chosen in a DatePickerDialog to HistoryChangeUseLimitActivity. Kind 0 goes to
 * onFirstDateSet for the range start, and any other kind goes to onSecondDateSet for the range
 * end.
 */
package com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public final class HistoryDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final int kind;
    public final HistoryChangeUseLimitActivity historyChangeUseLimitActivity;
    public HistoryDateSetListener(HistoryChangeUseLimitActivity historyChangeUseLimitActivity, int dialogKind) {
        this.kind = dialogKind;
        this.historyChangeUseLimitActivity = historyChangeUseLimitActivity;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

        // year, month and dayOfMonth are passed on unchanged, so the month stays 0-based as
        // DatePicker gives it.
        switch (kind) {
            case 0:
                HistoryChangeUseLimitActivity.onFirstDateSet(historyChangeUseLimitActivity, view, year, month, dayOfMonth);
                break;
            default:
                HistoryChangeUseLimitActivity.onSecondDateSet(historyChangeUseLimitActivity, view, year, month, dayOfMonth);
                break;
        }
    }
}
