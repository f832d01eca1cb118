/*
 * Hands the OTP dialog's two events to static handlers on ListOrderNotLoginFragment. It passes
 * along the fragment given at construction, together with the entered OTP or the changed phone
 * number.
 */
package com.quarefen.myviettel.omnichanel.screen.historylist.historylistnotlogin;

import com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature;

public final class ListOrderNotLoginOtpListener implements FollowVerifyOtpWithFeature.SubmitOTP, FollowVerifyOtpWithFeature.ChangeDialogPhone {
    public final ListOrderNotLoginFragment fragment;

    public ListOrderNotLoginOtpListener(ListOrderNotLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubmitOTP(final String otp) {
        ListOrderNotLoginFragment.handleSubmitOtp(this.fragment, otp);
    }

    @Override
    public void onChangeDialogPhone(final String phone) {
        ListOrderNotLoginFragment.handleChangeDialogPhone(this.fragment, phone);
    }
}
