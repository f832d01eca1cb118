package com.elroro.activity;

import androidx.annotation.NonNull;

import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.dialog.DialogSmartOtpVerification;

import io.flutter.plugin.common.MethodChannel;

/**
 * Carries the OTP dialog's outcome back to a pending Flutter call. A Result may be answered only
 * once.
 */
class ContractServiceActivity_1 implements DialogSmartOtpVerification.ConfirmRegisterSmartOtpListener {
    public final MethodChannel.Result result;

    public ContractServiceActivity_1(MethodChannel.Result result) {
        this.result = result;
    }

    @Override
    public final void onSubmitOTP(@NonNull String str) {
        // Returns the entered OTP to Dart as the call's success value.
        this.result.success(str);
    }

    /**
     * Sends nothing back to Dart in this case.
     */
    @Override
    public final void onLimitGenOtp() {
    }
}
