/*
 * Routes a click to one of four handlers on a DialogConfirmRegisterSmartOtp, so one listener class
 * can serve several buttons, each instance choosing its handler by the index fixed at
 * construction.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.dialog;

import android.view.View;

public final class ConfirmSmartOtpClickListener implements View.OnClickListener {
    public final int index;
    public final DialogConfirmRegisterSmartOtp dialog;

    public ConfirmSmartOtpClickListener(
            DialogConfirmRegisterSmartOtp dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // 0 goes to cancel, 1 to resend and 2 to submit; any other value, negative ones included,
        // falls through to close.
        switch (this.index) {
            case 0:
                this.dialog.onCancelClick(view);
                break;
            case 1:
                this.dialog.onResendClick(view);
                break;
            case 2:
                this.dialog.onSubmitClick(view);
                break;
            default:
                this.dialog.onCloseClick(view);
                break;
        }
    }
}
