/*
 * Connects the SMS OTP entry dialog back to SmartOtpGuideFragment during PIN cancellation. A
 * resend request fetches a new OTP under the "pin_smart_otp" key, and a submitted PIN closes the
 * entry dialog and opens the fragment's cancel confirmation.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.screen;

import androidx.annotation.NonNull;

import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.dialog.DialogEntrySmsOTP;
import com.sellania.myviettelV2.model.OTPCommonDataResponse;

class SmartOtpConfirmListener implements DialogEntrySmsOTP.ConfirmOTPListener {
    final SmartOtpGuideFragment fragment;

    public SmartOtpConfirmListener(SmartOtpGuideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResendOTP() {
        fragment.getViewModel().getSmsOtp(fragment.requireActivity(), "pin_smart_otp", SmartOtpConfirmListener::handleResendResponse);
    }

    // The resent OTP needs no further handling
    static void handleResendResponse(OTPCommonDataResponse response) {

    }

    @Override
    public void onSubmitOTP(@NonNull String pin) {
        fragment.getDialogPinCodeOtp().dismiss();
        // The PIN is carried into the confirmation so that it can reach the cancel-PIN call.
        fragment.showCancelPinDialog(pin);
    }
}
