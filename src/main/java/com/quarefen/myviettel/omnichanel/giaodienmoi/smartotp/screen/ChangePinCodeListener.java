/*
 * Routes dialog button clicks and asynchronous results back to a ChangePinCodeFragment. The int
 * type picks which fragment method receives each result, and the value is cast to that method's
 * argument type.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.screen;

import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.sellania.myviettelV2.model.OTPCommonDataResponse;
import com.sellania.myviettelV2.model.SimpleResult;

/**
 * The target must be a ChangePinCodeFragment, or the cast throws ClassCastException.
 */
public final class ChangePinCodeListener implements InterfaceContract.Button, CallBackListener {
    /**
     * Fixed at construction: 1 shows the changed dialog, 2 handles an SMS OTP response, and any
     * other value is treated as a PIN check result.
     */
    public final int type;
    public final Object target;

    public ChangePinCodeListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Ignores type: every instance dismisses through the same fragment method and passes on the
     * clicked button's index.
     */
    @Override
    public void onClick(int which) {
        ((ChangePinCodeFragment) this.target).dismissPinChangedDialog(which);
    }

    @Override
    public void onResultListener(Object result) {
        switch(this.type) {
            case 1:
                ((ChangePinCodeFragment) this.target).showPinChangedDialog((Boolean)result);
                return;
            case 2:
                ((ChangePinCodeFragment) this.target).handleSmsOtpResponse((OTPCommonDataResponse)result);
                return;
            default:
                ((ChangePinCodeFragment) this.target).handleCheckPinResult((SimpleResult)result);
        }
    }
}
