/*
 * Passes a date chosen in a DatePickerDialog to the history fragment, as the start date when kind
 * is 0 and as the end date for any other kind.
 */
package com.quarefen.myviettel.omnichanel.inviteDevice4g.fragment;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public final class HistoryDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final int kind;

    public final HistoryInviteFragment fragment;

    public HistoryDateSetListener(HistoryInviteFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        switch (kind) {
            case 0:
                fragment.onFromDatePicked(view, year, month, dayOfMonth);
                break;
            default:
                fragment.onToDatePicked(view, year, month, dayOfMonth);
                break;
        }
    }
}
