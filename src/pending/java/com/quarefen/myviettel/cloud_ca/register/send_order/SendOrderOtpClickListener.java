package com.quarefen.myviettel.cloud_ca.register.send_order;

import android.view.View;

/**
 * Routes a click on the OTP dialog to one of its handlers by action code: 0 clears, 1 resends, 2
 * submits.
 */
public final class SendOrderOtpClickListener implements View.OnClickListener {

    public final int action;
    public final SendOrderConfirmOTPDialog dialog;

    public SendOrderOtpClickListener(SendOrderConfirmOTPDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {

            case 0:
                SendOrderConfirmOTPDialog.onClearClicked(dialog, v);
                break;
            case 1:
                SendOrderConfirmOTPDialog.onResendClicked(dialog, v);
                break;
            case 2:
                SendOrderConfirmOTPDialog.onSubmitClicked(dialog, v);
                break;
            // Every other code, negative ones included, closes the dialog.
            default:
                SendOrderConfirmOTPDialog.onCloseClicked(dialog, v);
                break;
        }

    }
}
