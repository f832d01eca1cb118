/*
 * Forwards a click to one of three static handlers of MVConfirmReceivingGiftDialog, picked by the
 * index fixed at construction.
 */
package com.jalrolix.vtbirthday.dialog;

import android.view.View;

public final class ConfirmGiftClickListener implements View.OnClickListener {

    public final int index;
    public final MVConfirmReceivingGiftDialog dialog;

    public ConfirmGiftClickListener(MVConfirmReceivingGiftDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // 0 means cancel and 1 means receive; every other index, not only 2, falls through to the
        // close handler.
        switch (index) {
            case 0:
                MVConfirmReceivingGiftDialog.onCancelClick(dialog, v);
                return;
            case 1:
                MVConfirmReceivingGiftDialog.onReceiveClick(dialog, v);
                return;
            default:
                MVConfirmReceivingGiftDialog.onCloseClick(dialog, v);
                return;
        }
    }
}
