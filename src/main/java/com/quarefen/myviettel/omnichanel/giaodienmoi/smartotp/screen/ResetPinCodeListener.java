/*
 * Routes the reset screen's callbacks. A dialog button click dismisses the success dialog whatever
 * the type. An async result goes by type: 0 goes to the success dialog, and any other value goes
 * to the SMS OTP entry dialog.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.screen;

import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.sellania.myviettelV2.model.OTPCommonDataResponse;

public final class ResetPinCodeListener
implements CallBackListener,
InterfaceContract.Button {
    public final int type;
    public final ResetPinCodeFragment fragment;

    public ResetPinCodeListener(ResetPinCodeFragment resetPinCodeFragment, int n) {
        this.type = n;
        this.fragment = resetPinCodeFragment;
    }

    @Override
    public final void onClick(int n) {
        this.fragment.dismissResultDialog(n);
    }

    @Override
    public final void onResultListener(Object object) {

            switch (this.type) {

                case 0:
                    this.fragment.showResetSuccessDialog((Boolean) object);
                    return;
                default:
                    // The cast requires an OTPCommonDataResponse; a null passes through and the
                    // fragment falls back to its default expiry and an empty label.
                    this.fragment.showSmsOtpDialog((OTPCommonDataResponse) object);
                    return;
            }
    }
}
