/*
 * Callbacks the eSIM OTP dialog fires on resend and on submit.
 */
package com.quarefen.myviettel.doi_esim.dialog;

public interface MVOTPEsimDialogListener {
    void onResendOTP();
    void onSubmitOTP(String code);
}
