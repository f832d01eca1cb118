/*
 * Routes a view click to one of four static handlers on MVSingleDateAndTimePicker, chosen by the
 * integer action fixed at construction, so one class can serve several clickable views of the same
 * picker.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_history_trade.dialog.base;

import android.view.View;

public final class PickerActionClickListener implements View.OnClickListener {

    public final int action;
    public final MVSingleDateAndTimePicker picker;

    public PickerActionClickListener(MVSingleDateAndTimePicker picker, int action) {
        this.action = action;
        this.picker = picker;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                MVSingleDateAndTimePicker.onFirstActionClick(picker, v);
                return;
            case 1:
                MVSingleDateAndTimePicker.onSecondActionClick(picker, v);
                return;
            case 2:
                MVSingleDateAndTimePicker.onThirdActionClick(picker, v);
                return;
            // Any action code other than 0, 1 or 2, negatives included, reaches the fallback
            // handler instead of being rejected.
            default:
                MVSingleDateAndTimePicker.onFallbackActionClick(picker, v);
                return;
        }
    }
}
