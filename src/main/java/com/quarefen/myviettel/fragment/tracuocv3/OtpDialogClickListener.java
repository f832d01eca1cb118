/*
 * Click listener for ChargeEnterOtpDialogNew: kind 0 calls handleHoanTatClick, and every other
 * kind, not only 1, calls handleResendClick.
 */
package com.quarefen.myviettel.fragment.tracuocv3;

import android.view.View;

// Dispatches the click to the dialog according to kind.
public final class OtpDialogClickListener implements View.OnClickListener {

    public final ChargeEnterOtpDialogNew dialog;
    public final int kind;

    public OtpDialogClickListener(ChargeEnterOtpDialogNew dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            dialog.handleHoanTatClick(view);
        } else {
            dialog.handleResendClick(view);
        }
    }
}
