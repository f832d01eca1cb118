/*
 * Carries the OTP dialog's submit and resend actions back to its creator.
 */
package com.quarefen.myviettel.cloud_ca.register.send_order;

public interface SendOrderOTPListener {
    void onSubmitOTP(String otp);

    void onResendOTP();
}
