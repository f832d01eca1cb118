package com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.ui;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.dialog.DialogEntryPinSmartOTP;

/**
 * Class ChangeUseLimitDialogListener xử lý sự kiện bấm nút trên dialog và mã PIN người dùng nhập.
 */
public final class ChangeUseLimitDialogListener implements UIDialogImageCustomEdit.UIDialogCustomListener, DialogEntryPinSmartOTP.EnterPinListener {
    /**
     * Kinds 0–3 map to reset input, dismiss and clear focus, clear focus after dismiss, and
     * dismiss then show top-up. Any other value shows the error dialog.
     */
    public final int kind;
    public final ChangeUseLimitActivity.LimitCheckCallback limitCheckCallback;
    public ChangeUseLimitDialogListener(ChangeUseLimitActivity.LimitCheckCallback limitCheckCallback , int dialogKind) {
        this.kind = dialogKind;
        this.limitCheckCallback = limitCheckCallback;
    }

    @Override
    public void onClick(Dialog dialog) {
        switch (kind) {
            case 0:
                ChangeUseLimitActivity.LimitCheckCallback.resetLimitInput(limitCheckCallback, dialog);
                break;
            case 1:
                ChangeUseLimitActivity.LimitCheckCallback.dismissDialogAndClearFocus(limitCheckCallback, dialog);
                break;
            case 2:
                ChangeUseLimitActivity.LimitCheckCallback.clearFocusAfterDismiss(limitCheckCallback, dialog);
                break;
            case 3:
                ChangeUseLimitActivity.LimitCheckCallback.dismissAndShowTopUp(limitCheckCallback, dialog);
                break;
            default:
                ChangeUseLimitActivity.LimitCheckCallback.showErrorDialog(limitCheckCallback, dialog);
        }
    }

    /**
     * The PIN handler is the same for every kind.
     */
    @Override
    public void validPinCode(String pinCode) {
        ChangeUseLimitActivity.LimitCheckCallback.savePinAndShowSmartOtp(limitCheckCallback, pinCode);
    }
}
