/*
 * Serves both as an OTP-submit callback and as a dialog-button listener, reusing two strings
 * captured at construction. On OTP submit, the code is inserted between them, giving
 * checkBillPaymentWithOtp(first, otp, second). On a button click, both strings and the dialog go
 * to onZaloLinkConfirmed.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.topupfix;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature;

public final class TopupFixDialogOtpListener implements FollowVerifyOtpWithFeature.SubmitOTP, UIDialogImageCustomEdit.UIDialogCustomListener {

    public final int index;
    public final TopupFixFragment fragment;

    public final String first;
    public final String second;

    public TopupFixDialogOtpListener(TopupFixFragment fragment, String first, String second, int index) {
        this.index = index;
        this.fragment = fragment;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onSubmitOTP(String otp) {
        fragment.checkBillPaymentWithOtp(first, otp, second);
    }

    @Override
    public void onClick(Dialog dialog) {
        // onClick never reads index, so every value takes the default branch.
        switch (this.index) {
            // The ZaloPay not-linked popup (index 2) links the account (first) with the method
            // code (second).
            default:
                this.fragment.onZaloLinkConfirmed(this.first, this.second, dialog);
        }
    }
}
