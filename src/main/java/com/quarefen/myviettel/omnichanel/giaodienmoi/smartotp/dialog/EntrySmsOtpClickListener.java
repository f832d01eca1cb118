/*
 * Sends a click to one of four static handlers of DialogEntrySmsOTP, passing the dialog and the
 * view, so each button gets its own instance chosen by the index given at construction.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.dialog;

import android.view.View;

public final class EntrySmsOtpClickListener implements View.OnClickListener {
    public final int index;
    public final DialogEntrySmsOTP dialog;

    public EntrySmsOtpClickListener(DialogEntrySmsOTP dialogEntrySmsOTP, int index2) {
        this.index = index2;
        this.dialog = dialogEntrySmsOTP;
    }

    public final void onClick(View view) {
        // 0 cancels, 1 resends and 2 submits; any other value closes.
        switch (this.index) {
            case 0:
                DialogEntrySmsOTP.onCancelClick(this.dialog, view);
                return;
            case 1:
                DialogEntrySmsOTP.onResendClick(this.dialog, view);
                return;
            case 2:
                DialogEntrySmsOTP.onSubmitClick(this.dialog, view);
                return;
            default:
                DialogEntrySmsOTP.onCloseClick(this.dialog, view);
                return;
        }
    }
}
