package com.quarefen.myviettel.fragment.tracuocv3;

import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature;
import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.dialog.DialogEntryPinSmartOTP;

// Serves both the OTP submit and the PIN entry callbacks; the target type depends on which one is used.
public final class PinEntryListener implements DialogEntryPinSmartOTP.EnterPinListener, FollowVerifyOtpWithFeature.SubmitOTP {

    /**
     * Its runtime type must fit the callback used. Otherwise the cast throws ClassCastException.
     */
    public final Object target;
    public final Constant.TypeLoad loadType;
    public final int kind;

    public PinEntryListener(Object target, Constant.TypeLoad loadType, int kind) {
        this.kind = kind;
        this.target = target;
        this.loadType = loadType;
    }

    @Override
    public void onSubmitOTP(String otp) {
        // In the SubmitOTP role, target must be a GemChargeDetailFragment.
        ((GemChargeDetailFragment) this.target).onOtpSubmitted(this.loadType, otp);
    }

    @Override
    public void validPinCode(String pin) {
        // In the PIN role, target must be a GemChargeDetailFragment too; every kind keeps the PIN
        // and opens the smart OTP step.
        if (kind == 0) {
            ((GemChargeDetailFragment) this.target).onPinEntered(this.loadType, pin);
        } else {
            ((GemChargeDetailFragment) this.target).onPinEntered(this.loadType, pin);
        }
    }
}
