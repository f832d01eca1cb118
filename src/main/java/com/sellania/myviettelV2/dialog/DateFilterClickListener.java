/*
 * Shared click listener for the date filter bottom sheet's two buttons. Mode 0 calls
 * onCancelClicked, and every other mode, negatives included, calls onConfirmClicked; both get the
 * clicked view.
 */
package com.sellania.myviettelV2.dialog;

import android.view.View;

public final class DateFilterClickListener implements View.OnClickListener {
    public final int mode;
    public final DialogBottomSheetDateFilter filter;

    public DateFilterClickListener(DialogBottomSheetDateFilter dialog, int mode) {
        this.mode = mode;
        this.filter = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.filter.onCancelClicked(view);
                return;
            default:
                this.filter.onConfirmClicked(view);
                return;
        }
    }
}
