/*
 * Sends a button click to one handler on an NDialogConfirm, chosen by a mode number fixed when the
 * listener is built, so one class can serve several buttons of the same dialog.
 */
package com.sellania.myviettelV2.dialog;

import android.view.View;

/**
 * Modes 0 to 5 each pick one handler. Any other value, not just 6, goes to the trade point id
 * handler. The clicked view is passed along.
 */
public final class ConfirmButtonClickListener implements View.OnClickListener {
    /**
     * Final and set once, so each listener instance always calls the same handler.
     */
    public final int mode;
    public final NDialogConfirm confirm;

    public ConfirmButtonClickListener(NDialogConfirm confirm, int mode) {
        this.mode = mode;
        this.confirm = confirm;
    }

    @Override
    public final void onClick(View view) {
        // Cases 1 to 4 call static methods that take the dialog as their first argument. Cases 0
        // and 5 call instance methods.
        switch (this.mode) {
            case 0:
                this.confirm.onTopUpClicked(view);
                return;
            case 1:
                NDialogConfirm.onCancelClicked(this.confirm, view);
                return;
            case 2:
                NDialogConfirm.onTradePointPressed(this.confirm, view);
                return;
            case 3:
                NDialogConfirm.onCloseClicked(this.confirm, view);
                return;
            case 4:
                NDialogConfirm.onDismissClicked(this.confirm, view);
                return;
            case 5:
                this.confirm.onCancelPressed(view);
                return;
            default:
                this.confirm.onTradePointIdPressed(view);
                return;
        }
    }
}
