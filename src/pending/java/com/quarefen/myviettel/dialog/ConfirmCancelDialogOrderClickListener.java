/*
 * Routes a click to one of three static handlers on ConfirmCancelDialogOrder, passing the stored
 * dialog explicitly because the handlers are static: 0 goes to onCloseClick, 1 to onConfirmClick,
 * any other value to onCancelClick.
 */
package com.quarefen.myviettel.dialog;

import android.view.View;

public final class ConfirmCancelDialogOrderClickListener implements View.OnClickListener {

    // Selects which click handler of the dialog is called.
    public final int action;
    public final ConfirmCancelDialogOrder dialog;

    public ConfirmCancelDialogOrderClickListener(ConfirmCancelDialogOrder dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Negative or unknown action values all reach onCancelClick.
        switch (action) {
            case 0:
                ConfirmCancelDialogOrder.onCloseClick(dialog, view);
                return;
            case 1:
                ConfirmCancelDialogOrder.onConfirmClick(dialog, view);
                return;
            default:
                ConfirmCancelDialogOrder.onCancelClick(dialog, view);
                return;
        }
    }
}
