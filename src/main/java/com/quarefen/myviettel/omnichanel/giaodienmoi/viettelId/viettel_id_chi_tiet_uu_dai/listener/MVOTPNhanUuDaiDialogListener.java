/*
 * Callback contract: onSubmitOTP receives a non-null string, and onResendOTP takes no arguments.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.listener;

import androidx.annotation.NonNull;

public interface MVOTPNhanUuDaiDialogListener {
    void onSubmitOTP(@NonNull String otp);

    void onResendOTP();
}
