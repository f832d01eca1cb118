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
        switch (this.index) {
            case 0:
                DialogConfirmRegisterSmartOtp.onCancelClick(this.dialog, view);
                break;
            case 1:
                DialogConfirmRegisterSmartOtp.onResendClick(this.dialog, view);
                break;
            case 2:
                DialogConfirmRegisterSmartOtp.onSubmitClick(this.dialog, view);
                break;
            default:
                DialogConfirmRegisterSmartOtp.onCloseClick(this.dialog, view);
                break;
        }
    }
}
