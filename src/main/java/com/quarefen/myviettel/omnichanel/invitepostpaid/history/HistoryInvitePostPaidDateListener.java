/*
 * Forwards a date chosen in a DatePickerDialog to the history fragment. Selector 0 sets the from
 * date, and any other value sets the to date.
 */
package com.quarefen.myviettel.omnichanel.invitepostpaid.history;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public final class HistoryInvitePostPaidDateListener implements DatePickerDialog.OnDateSetListener {
    public final int selector;

    public final HistoryInvitePostPaidFragment fragment;

    public HistoryInvitePostPaidDateListener(HistoryInvitePostPaidFragment historyInvitePostPaidFragment, int selector2) {
        this.selector = selector2;
        this.fragment = historyInvitePostPaidFragment;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        if (this.selector != 0) {
            HistoryInvitePostPaidFragment.onToDateSet(this.fragment, datePicker, i, i2, i3);
        } else {
            HistoryInvitePostPaidFragment.onFromDateSet(this.fragment, datePicker, i, i2, i3);
        }
    }
}
