package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.dialog;

import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.dialog.DialogEntryPinSmartOTP;

/**
 * Shared by two dialogs. For PIN entry, mode 0 casts target to VoucherPointMonneySubmitDialog and
 * any other mode to VtIdSubmitDialog_4, so mode and target must agree or the cast throws.
 */
public final class DialogButtonClickListener implements DialogEntryPinSmartOTP.EnterPinListener, InterfaceContract.Button {
    public final int mode;
    public final Object target;

    public DialogButtonClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.dialog.DialogEntryPinSmartOTP.EnterPinListener
    public void validPinCode(String pinCode) {
        switch (this.mode) {
            case 0:
                VoucherPointMonneySubmitDialog.handlePinCodeEntered((VoucherPointMonneySubmitDialog) this.target, pinCode);
                return;
            default:
                VtIdSubmitDialog_4.invokeHandlePinCode((VtIdSubmitDialog_4) this.target, pinCode);
                return;
        }
    }

    @Override // com.obtevo.ttc.viewbox.InterfaceContract.Button
    public void onClick(int type) {
        VoucherPointMonneySubmitDialog.handleLimitGenOtpClose((VoucherPointMonneySubmitDialog) this.target, type);
    }
}
