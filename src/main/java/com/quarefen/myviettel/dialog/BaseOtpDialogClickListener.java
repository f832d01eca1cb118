package com.quarefen.myviettel.dialog;

import android.view.View;

/**
 * Routes one View click to a BaseOtpDialog handler chosen by action, so one class can serve
 * several buttons of the dialog.
 */
public final class BaseOtpDialogClickListener implements View.OnClickListener {

    // Selects which click handler of the dialog is called.
    public final int action;
    public final BaseOtpDialog dialog;

    public BaseOtpDialogClickListener(BaseOtpDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                dialog.onCloseClick(view);
                return;
            case 1:
                dialog.onConfirmClick(view);
                return;
            case 2:
                dialog.onResendClick(view);
                return;
            case 3:
                dialog.onClearOtpClick(view);
                return;
            case 4:
                dialog.onClearOtpClick(view);
                return;
            // Any action outside 0 to 4 runs the cancel handler, so an unknown code still cancels.
            default:
                dialog.onCancelClick(view);
                return;
        }
    }
}
