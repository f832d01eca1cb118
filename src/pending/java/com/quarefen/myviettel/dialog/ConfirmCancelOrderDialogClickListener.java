/*
 * Routes a click to one of three static handlers on ConfirmCancelOrderDialog, passing the stored
 * dialog as the first argument: 0 goes to onCloseClick, 1 to onConfirmClick, any other value to
 * onCancelClick.
 */
package com.quarefen.myviettel.dialog;

import android.view.View;

public final class ConfirmCancelOrderDialogClickListener implements View.OnClickListener {

    // Selects which click handler of the dialog is called.
    public final int action;
    public final ConfirmCancelOrderDialog dialog;

    public ConfirmCancelOrderDialogClickListener(ConfirmCancelOrderDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Any value beyond 0 and 1 falls through to cancel.
        switch (action) {
            case 0:
                ConfirmCancelOrderDialog.onCloseClick(dialog, view);
                return;
            case 1:
                ConfirmCancelOrderDialog.onConfirmClick(dialog, view);
                return;
            default:
                ConfirmCancelOrderDialog.onCancelClick(dialog, view);
                return;
        }
    }
}
