/*
 * Routes clicks on the OTP confirmation dialog's controls to one of four dialog handlers, chosen
 * by an action code fixed at construction.
 */
package com.quarefen.myviettel.cloud_ca.register.send_order;

import android.view.View;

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
                dialog.onClearClicked(v);
                break;
            case 1:
                dialog.onResendClicked(v);
                break;
            case 2:
                dialog.onSubmitClicked(v);
                break;
            // Any action other than 0, 1 or 2, for example 3 or -1, goes to onCloseClicked.
            default:
                dialog.onCloseClicked(v);
                break;
        }

    }
}
