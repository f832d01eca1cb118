package com.quarefen.myviettel.notification_data;

import android.view.View;

/**
 * {@link View.OnClickListener} bound to a single {@link OTPNotificationDataDialog};
 * {@link #eventType} selects which handler on the dialog receives the click.
 */
public final class OTPDialogClickListener implements View.OnClickListener {
    public final OTPNotificationDataDialog dialog;
    public final int eventType;

    public OTPDialogClickListener(OTPNotificationDataDialog dialog, int eventType) {
        this.dialog = dialog;
        this.eventType = eventType;
    }

    @Override
    public final void onClick(View v) {
        // 0 closes, 1 confirms, and every other value, negatives included, resends. The dialog's
        // handlers are static, so the bound dialog is passed in.
        switch (eventType) {
            case 0:
                OTPNotificationDataDialog.handleCloseClick(dialog, v);
                break;
            case 1:
                OTPNotificationDataDialog.handleConfirmClick(dialog, v);
                break;
            default:
                OTPNotificationDataDialog.handleResendClick(dialog, v);
                break;
        }
    }
}
