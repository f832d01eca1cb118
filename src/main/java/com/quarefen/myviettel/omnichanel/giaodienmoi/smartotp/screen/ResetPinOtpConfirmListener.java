/*
 * Receives the reset screen's OTP dialog actions. A resend requests a new SMS OTP with the same
 * feature key as the first request, and a submit calls the reset API with the entered code.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.screen;

import androidx.annotation.NonNull;

import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.dialog.DialogEntrySmsOTP;
import com.sellania.myviettelV2.model.OTPCommonDataResponse;

class ResetPinOtpConfirmListener implements DialogEntrySmsOTP.ConfirmOTPListener{
    final ResetPinCodeFragment fragment;

    public ResetPinOtpConfirmListener(ResetPinCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResendOTP() {
        // The resend response goes to PinCodeOtpCallback type 2, which lands in
        // ignoreResendResponse below.
        fragment.getViewModel().getSmsOtp(fragment.requireActivity(), "pin_smart_otp", new PinCodeOtpCallback(2));
    }

    @Override
    public void onSubmitOTP(@NonNull String otpCode) {
        fragment.callAPIResetPinCode(otpCode);
    }

    // The response to a resent OTP needs no handling here
    public static void ignoreResendResponse(OTPCommonDataResponse obj) {
    }
}
