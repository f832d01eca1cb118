/*
 * Adapts one untyped target to two callbacks: a button click casts it to ViettelBaseActivity and
 * passes the error code to its static dismiss helper, while an OTP dialog dismiss casts it to
 * FollowVerifyOtpWithFeature.
 */
package com.quarefen.myviettel.omnichanel.base;

import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.dialog.DialogEntrySmsOTP;

public final class ActivityButtonListener implements DialogEntrySmsOTP.OnDismissOtpDialogListener, InterfaceContract.Button {

    /**
     * Each callback casts this field to a different type, so only the callback matching the
     * target's real type can run without a ClassCastException.
     */
    public final Object target;
    public ActivityButtonListener(Object target) {
        this.target = target;
    }

    @Override
    public void onClick(int errorCode) {
        ViettelBaseActivity.callDismissErrorDialog((ViettelBaseActivity) target, errorCode);
    }

    @Override
    public void onDismissOtpDialog() {
        FollowVerifyOtpWithFeature.notifyDismissFromSuccess((FollowVerifyOtpWithFeature) target);
    }

}
