/*
 * Adapts a View click into clearing one of two inputs on an MVOTPNhanUuDaiDialog instance. Kind 0
 * clears the OTP input, and any other kind clears the captcha input.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.dialog;

import android.view.View;

// Routes clicks to a MVOTPNhanUuDaiDialog handler chosen by kind
public final class MVOTPClickListener implements View.OnClickListener {
    public final int kind;
    public final MVOTPNhanUuDaiDialog target;

    public MVOTPClickListener(MVOTPNhanUuDaiDialog target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                target.clearOtpInput(view);
                break;
            default:
                target.clearCaptchaInput(view);
                break;
        }
    }
}
