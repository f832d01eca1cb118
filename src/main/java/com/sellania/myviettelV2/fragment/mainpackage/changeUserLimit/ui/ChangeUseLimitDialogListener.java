/*
 * Routes a dialog button press to CheckBillPaymentCallback by the kind fixed at construction, and
 * forwards an entered PIN to savePinAndShowSmartOtp whatever the kind. Kind 0 resets the limit
 * input, kinds 1 and 2 both dismiss the dialog and clear focus, 3 dismisses and shows top-up, and
 * any other value shows the error dialog.
 */
package com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.ui;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.dialog.DialogEntryPinSmartOTP;

/**
 * Class ChangeUseLimitDialogListener xử lý sự kiện bấm nút trên dialog và mã PIN người dùng nhập.
 */
public final class ChangeUseLimitDialogListener implements UIDialogImageCustomEdit.UIDialogCustomListener, DialogEntryPinSmartOTP.EnterPinListener {
    public final int kind;
    public final CheckBillPaymentCallback limitCheckCallback;
    public ChangeUseLimitDialogListener(CheckBillPaymentCallback limitCheckCallback , int dialogKind) {
        this.kind = dialogKind;
        this.limitCheckCallback = limitCheckCallback;
    }

    @Override
    public void onClick(Dialog dialog) {
        switch (kind) {
            case 0:
                limitCheckCallback.resetLimitInput(dialog);
                break;
            case 1:
                limitCheckCallback.dismissAndClearFocus(dialog);
                break;
            case 2:
                limitCheckCallback.dismissAndClearFocus(dialog);
                break;
            case 3:
                limitCheckCallback.dismissAndShowTopUp(dialog);
                break;
            default:
                limitCheckCallback.showErrorDialog(dialog);
        }
    }

    @Override
    public void validPinCode(String pinCode) {
        // The PIN is passed on as received, and kind plays no part in this path.
        limitCheckCallback.savePinAndShowSmartOtp(pinCode);
    }
}
