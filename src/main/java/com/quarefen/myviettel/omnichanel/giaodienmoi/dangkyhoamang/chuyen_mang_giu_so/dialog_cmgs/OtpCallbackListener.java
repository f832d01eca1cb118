/*
 * Adapts the OTP flow's two callbacks onto the lookup fragment: a submitted OTP starts the order
 * search with the fragment's current phone text, and a phone-change message is shown under the
 * phone field, or hidden when null.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.dialog_cmgs;

import com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature;

public final class OtpCallbackListener implements FollowVerifyOtpWithFeature.SubmitOTP, FollowVerifyOtpWithFeature.ChangeDialogPhone {
    public final TraCuuChuyenMangGiuSoDialogFragment fragment;

    public OtpCallbackListener(TraCuuChuyenMangGiuSoDialogFragment traCuuMnpDialogFragment) {
        this.fragment = traCuuMnpDialogFragment;
    }

    @Override
    public void onSubmitOTP(String string) {
        TraCuuChuyenMangGiuSoDialogFragment.searchOrderWithOtp(this.fragment, string);
    }

    @Override
    public void onChangeDialogPhone(String string) {
        this.fragment.setTvMessageValidatePhone(string);
    }
}
