/*
 * Dispatches clicks in the OTP dialog to static methods of BuilderDialogOTP, passing the builder,
 * the EditText captured at construction and the clicked view, so each handler receives the same
 * input field. Indexes 0, 1 and 2 map to resend, submit-OTP and submit; any other index dismisses.
 */
package com.obtevo.tech;

import android.view.View;
import android.widget.EditText;

public final class UICustomDialogOTPClickListener implements View.OnClickListener {

    public final int index;
    public final UICustomDialogOTPNew.BuilderDialogOTP otp;
    /**
     * Captured when the listener is created; every handler receives this same instance.
     */
    public final EditText text;

    public UICustomDialogOTPClickListener(UICustomDialogOTPNew.BuilderDialogOTP otp, EditText text, int index) {
        this.index = index;
        this.otp = otp;
        this.text = text;
    }

    @Override
    public final void onClick(final View clickView) {
        switch (this.index) {
            case 0:
                UICustomDialogOTPNew.BuilderDialogOTP.invokeResendOtp(otp, text, clickView);
                return;
            case 1:
                UICustomDialogOTPNew.BuilderDialogOTP.invokeSubmitOtp(otp, text, clickView);
                return;
            case 2:
                UICustomDialogOTPNew.BuilderDialogOTP.invokeSubmit(otp, text, clickView);
                return;
            default:
                UICustomDialogOTPNew.BuilderDialogOTP.invokeDismiss(otp, text, clickView);
                return;
        }
    }

}
