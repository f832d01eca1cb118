package com.quarefen.myviettel.viettelpay.dialog;

import android.view.View;

/**
 * One class serves several buttons. switchId picks the DialogConfirmOTP handler: 0 is cancel, 1 is
 * resend, 2 is submit, and any other value closes.
 */
public final class ConfirmOtpClickListener implements View.OnClickListener {
    public final int switchId;
    public final DialogConfirmOTP confirmOtp;

    public ConfirmOtpClickListener(DialogConfirmOTP confirmOtp, int switchId) {
        this.switchId = switchId;
        this.confirmOtp = confirmOtp;
    }

    @Override
    public final void onClick(View view) {
        switch (switchId){
            case 0: confirmOtp.cancelDialog(view);
                break;
            case 1: confirmOtp.resendOtp(view);
                break;
            case 2: confirmOtp.submitOtp(view);
                break;
            default: confirmOtp.closeDialog(view);
        }
    }
}
