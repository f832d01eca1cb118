package com.quarefen.myviettel.viettelpay.dialog;

import android.view.View;

/**
 * One class serves several buttons. switchId picks the DialogConfirmOTP handler: 0 is cancel, 1 is
 * resend, 2 is submit, and any other value goes to the default handler.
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
            case 0: DialogConfirmOTP.handleCancelClick(confirmOtp, view);
                break;
            case 1: DialogConfirmOTP.handleResendClick(confirmOtp, view);
                break;
            case 2: DialogConfirmOTP.handleSubmitClick(confirmOtp, view);
                break;
            default: DialogConfirmOTP.handleDefaultClick(confirmOtp, view);
        }
    }
}
