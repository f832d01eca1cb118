/*
 * Forwards PIN entry and button presses to ChangeUseLimitActivity. For a PIN, kind 0 calls
 * submitPinAndShowSmartOtp and any other kind calls confirmPinAndShowSmartOtp. A button press
 * passes its id to dismissLimitDialogOnCode whatever the kind.
 */
package com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.ui;

import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.dialog.DialogEntryPinSmartOTP;

/**
 * Chuyển mã PIN nhập vào và sự kiện bấm nút về ChangeUseLimitActivity.
 */
public final class ChangeUseLimitPinListener implements DialogEntryPinSmartOTP.EnterPinListener, InterfaceContract.Button {

    public final int kind;
    public final ChangeUseLimitActivity changeUseLimitActivity;

    public ChangeUseLimitPinListener(ChangeUseLimitActivity changeUseLimitActivity, int dialogKind) {
        this.kind = dialogKind;
        this.changeUseLimitActivity = changeUseLimitActivity;
    }

    @Override
    public void validPinCode(String pinCode) {
        // Only 0 selects the submit path; every other value takes the confirm path.
        switch (kind) {
            case 0:
                changeUseLimitActivity.submitPinAndShowSmartOtp(pinCode);
                break;
            default:
                changeUseLimitActivity.confirmPinAndShowSmartOtp(pinCode);
                break;
        }
    }

    @Override
    public void onClick(int id) {
        // The id is passed as received, with no check in this listener.
        changeUseLimitActivity.dismissLimitDialogOnCode(id);
    }
}
