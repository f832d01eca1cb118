/*
 * Adapts a View click into a call on a DialogConfirmOTP instance and always passes along the
 * EditText stored at construction. Kind 0 calls the reload-OTP handler. Every other kind calls the
 * submit handler.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.dialog;

import android.view.View;
import android.widget.EditText;

// Routes clicks to a DialogConfirmOTP handler chosen by kind
public final class DialogActionListener implements View.OnClickListener {
    public final int kind;
    public final DialogConfirmOTP target;
    public final EditText text;

    public DialogActionListener(DialogConfirmOTP target, EditText text, int kind) {
        this.kind = kind;
        this.target = target;
        this.text = text;
    }

    @Override
    public final void onClick(View view) {
        // Any kind other than 0, including negative values, falls to the default branch. A
        // mistyped kind therefore still submits rather than being ignored.
        switch (kind) {
            case 0:
                target.onReloadOtpClick(text, view);
                break;
            default:
                target.onSubmitClick(text, view);
                break;
        }
    }
}
