/*
 * Adapts three callback interfaces (OTP submit, button click, smart-OTP PIN entry) onto a single
 * VtIdSubmitDialog. Each callback forwards its argument, together with the dialog passed to the
 * constructor, to a static method of VtIdSubmitDialog, so the listener holds no state beyond that
 * one reference and does no checks of its own.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.dialog;

import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature;
import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.dialog.DialogEntryPinSmartOTP;

public final class VtIdSubmitDialogListener implements
        FollowVerifyOtpWithFeature.SubmitOTP,
        InterfaceContract.Button,
        DialogEntryPinSmartOTP.EnterPinListener {
    public final VtIdSubmitDialog dialog;

    public VtIdSubmitDialogListener(VtIdSubmitDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(int i) {
        VtIdSubmitDialog.callLambdaLimitGenOtp(dialog, i);
    }

    @Override
    public void onSubmitOTP(String code) {
        VtIdSubmitDialog.callLambdaCheckOtpV2(dialog, code);
    }

    @Override
    public void validPinCode(String pinCode) {
        VtIdSubmitDialog.setPinCode(dialog, pinCode);
    }
}
