/*
 * Routes a click to one of three static handlers on ConfirmCancelOrderNewDialog, passing the
 * stored dialog as the first argument, with any action other than 0 or 1 reaching onCancelClick.
 */
package com.quarefen.myviettel.dialog;

import android.view.View;

public final class ConfirmCancelOrderNewDialogClickListener implements View.OnClickListener {

    // Selects which click handler of the dialog is called.
    public final int action;
    public final ConfirmCancelOrderNewDialog dialog;

    public ConfirmCancelOrderNewDialogClickListener(ConfirmCancelOrderNewDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Here 0 means confirm and 1 means close, the reverse of the two sibling cancel-order
        // listeners, so action values cannot be copied between them.
        switch (action) {
            case 0:
                ConfirmCancelOrderNewDialog.onConfirmClick(dialog, view);
                return;
            case 1:
                ConfirmCancelOrderNewDialog.onCloseClick(dialog, view);
                return;
            default:
                ConfirmCancelOrderNewDialog.onCancelClick(dialog, view);
                return;
        }
    }
}
