/*
 * Lets one object serve as both the failure callback and the submit callback of the OTP flow. Each
 * event is forwarded to the presenter's package-private handlers.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.multiaccount.manageaccount;

import com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature;

public final class OtpCallbackListener implements FollowVerifyOtpWithFeature.CallbackFeatureIfNeed, FollowVerifyOtpWithFeature.SubmitOTP {
    public final ManageAccountPresenter owner;

    public OtpCallbackListener(ManageAccountPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onCallbackFail(int code, String mess) {
        // Both the code and the message are passed along unchanged.
        owner.handleOtpErrorCode(code, mess);
    }

    @Override
    public void onSubmitOTP(String otpcode) {
        owner.submitOtp(otpcode);
    }
}
