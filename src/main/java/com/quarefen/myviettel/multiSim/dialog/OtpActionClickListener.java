/*
 * Sends a click to one of DialogOtpMSimPayment's dispatch methods, chosen by a fixed action id: 0
 * cancels, 1 resends, 2 submits, and any other value closes.
 */
package com.quarefen.myviettel.multiSim.dialog;

import android.view.View;

public final class OtpActionClickListener implements View.OnClickListener {

    public final int actionId;
    public final DialogOtpMSimPayment payment;

    public OtpActionClickListener(DialogOtpMSimPayment payment, int actionId) {
        this.actionId = actionId;
        this.payment = payment;
    }

    @Override
    public final void onClick(View v) {
        // Any id outside 0 to 2, including 3 for btn_close, falls to the close branch.
        switch (actionId) {
            case 0:
                DialogOtpMSimPayment.dispatchCancelClick(payment, v);
                return;
            case 1:
                DialogOtpMSimPayment.dispatchResendClick(payment, v);
                return;
            case 2:
                DialogOtpMSimPayment.dispatchSubmitClick(payment, v);
                return;
            default:
                DialogOtpMSimPayment.dispatchCloseClick(payment, v);


        }
    }
}
