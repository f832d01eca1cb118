/*
 * Routes a click to one of four ConfirmOTP handlers, picked by the index given at construction.
 * Index 0 clears the input, 1 confirms, 2 resends, and any other value closes. This lets one class
 * serve as the listener for several views that share the same ConfirmOTP.
 */
package com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.dialog;

import android.view.View;

public final class ConfirmOTPClickListener implements View.OnClickListener {
    public final int index;
    public final ConfirmOTP confirmOTP;

    public ConfirmOTPClickListener(ConfirmOTP confirmOTP, int i) {
        this.index = i;
        this.confirmOTP = confirmOTP;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                this.confirmOTP.clearInput(view);
                return;
            case 1:
                this.confirmOTP.onConfirmClick(view);
                return;
            case 2:
                this.confirmOTP.onResendClick(view);
                return;
            // Any index outside 0–2, including negative values, ends up here.
            default:
                this.confirmOTP.onCloseClick(view);
                return;
        }
    }
}
