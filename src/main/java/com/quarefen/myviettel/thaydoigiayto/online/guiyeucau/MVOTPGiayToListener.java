/*
 * Dialog callbacks: the entered OTP on submit, and a resend request.
 */
package com.quarefen.myviettel.thaydoigiayto.online.guiyeucau;

public interface MVOTPGiayToListener {
    void onSubmitOTP(String otp);

    void onResendOTP();

}
