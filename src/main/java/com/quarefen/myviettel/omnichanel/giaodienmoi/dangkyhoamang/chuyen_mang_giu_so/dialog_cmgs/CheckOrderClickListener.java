/*
 * Routes a click on the order-check dialog to one of two dialog handlers, chosen by the integer
 * given at construction and fixed for the listener's lifetime.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.dialog_cmgs;

import android.view.View;

// Dispatches clicks to the DialogCheckOrderCmgs handler selected by actionId.
public final class CheckOrderClickListener implements View.OnClickListener {
    public final int actionId;
    public final DialogCheckOrderCmgs dialog;

    public CheckOrderClickListener(DialogCheckOrderCmgs dialogCheckOrderCmgs, int i) {
        this.actionId = i;
        this.dialog = dialogCheckOrderCmgs;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 closes; every other actionId, including negative values, submits, so no click
        // goes unhandled.
        switch (this.actionId) {
            case 0:
                this.dialog.onCloseClick(view);
                return;
            default:
                this.dialog.onSubmitClick(view);
                return;
        }
    }
}
