/*
 * Keeps a fragment and a string value, so that both a failure dialog's button and an OTP
 * submission reach the fragment with that same value.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature;

public final class DialogOtpListener implements UIDialogImageCustomEdit.UIDialogCustomListener, FollowVerifyOtpWithFeature.SubmitOTP {
    public final TopupAutoPayFragment fragment;
    public final String value;

    public DialogOtpListener(TopupAutoPayFragment fragment, String value) {
        this.fragment = fragment;
        this.value = value;
    }

    @Override
    public void onClick(Dialog dialog) {
        fragment.onRegisterAutoPayPrepaidFailDialogOk(value, dialog);
    }

    /**
     * Goes through a static helper on the fragment class that takes the fragment as its first
     * argument, rather than through an instance method.
     */
    @Override
    public void onSubmitOTP(String otp) {
        TopupAutoPayFragment.invokeGetOTPCommonLambda(fragment, value, otp);
    }

}
