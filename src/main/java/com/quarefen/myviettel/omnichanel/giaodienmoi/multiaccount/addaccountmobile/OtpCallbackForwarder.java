/*
 * Adapts both FollowVerifyOtpWithFeature callback interfaces to one presenter, calling its static
 * forward methods, which hand off to the presenter's private handlers.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.multiaccount.addaccountmobile;

import com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature;

// Routes OTP flow callbacks back to the presenter.
public final class OtpCallbackForwarder implements FollowVerifyOtpWithFeature.CallbackFeatureIfNeed,
        FollowVerifyOtpWithFeature.SubmitOTP {
    /**
     * Fixed at construction; both registered forwarders point at the same presenter.
     */
    private final AddAccountMobilePresenter presenter;

    OtpCallbackForwarder(AddAccountMobilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCallbackFail(int routingCallback, String data) {
        AddAccountMobilePresenter.forwardCallbackFail(presenter, routingCallback, data);
    }

    @Override
    public void onSubmitOTP(String token) {
        // The token arrives at the presenter as the OTP string.
        AddAccountMobilePresenter.forwardSubmitOtp(presenter, token);
    }
}
