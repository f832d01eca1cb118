/*
 * Forwards a click to the prepayment builder's submit or close handler, handing it the dialog
 * captured at construction; index 0 means submit and any other value means close.
 */
package com.obtevo.tech;

import android.app.Dialog;
import android.view.View;

public final class UICustomDialogPrePaymentClickListener implements View.OnClickListener {

    public final int index;

    /**
     * Passed on unchanged, so the builder's handlers act on the dialog this listener was created
     * for.
     */
    public final Dialog dialog;

    public final UICustomDialogPrePayment.BuilderDialogPrePayment payment;

    public UICustomDialogPrePaymentClickListener(UICustomDialogPrePayment.BuilderDialogPrePayment payment, Dialog dialog, int index) {
        this.index = index;
        this.payment = payment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.index) {
            case 0:
                this.payment.handleSubmitClick(this.dialog, view);
                return;
            default:
                this.payment.handleCloseClick(this.dialog, view);
                return;
        }
    }
}
