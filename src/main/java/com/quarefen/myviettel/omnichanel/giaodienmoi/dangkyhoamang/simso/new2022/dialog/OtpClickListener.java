/*
 * Routes one View click to one of four handlers on BuySimOTPCompleteDialog, chosen by the action
 * fixed at construction. Action 0 means close, 1 submit, 2 resend, and any other value means
 * cancel. For example, new OtpClickListener(dialog, 2) calls dialog.handleResendClick with the
 * clicked view.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.dialog;

import android.view.View;

public final class OtpClickListener implements View.OnClickListener {
    public final int action;
    public final BuySimOTPCompleteDialog dialog;

    public OtpClickListener(BuySimOTPCompleteDialog buySimOTPCompleteDialog, int i) {
        this.action = i;
        this.dialog = buySimOTPCompleteDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.dialog.handleCloseClick(view);
                return;
            case 1:
                this.dialog.handleSubmitClick(view);
                return;
            case 2:
                this.dialog.handleResendClick(view);
                return;
            // Every value outside 0 to 2, including negative ones, falls through to cancel.
            default:
                this.dialog.handleCancelClick(view);
                return;
        }
    }
}
