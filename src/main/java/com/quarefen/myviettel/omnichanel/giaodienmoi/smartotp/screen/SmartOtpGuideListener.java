/*
 * Routes the Smart OTP guide screen's dialog button clicks and async results to fragment methods.
 * The int type chooses the method within each interface. Clicks cover closing and confirming
 * cancellation, and results cover cancel outcomes and an OTP response.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.screen;

import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.sellania.myviettelV2.model.OTPCommonDataResponse;

public final class SmartOtpGuideListener
implements InterfaceContract.Button,
CallBackListener {
    public final int type;
    public final SmartOtpGuideFragment fragment;

    public SmartOtpGuideListener(SmartOtpGuideFragment smartOtpGuideFragment, int n) {
        this.type = n;
        this.fragment = smartOtpGuideFragment;
    }

    @Override
    public void onClick(int n) {

            // Types 0, 2 and 5 have their own handlers; any other value, 1, 3 and 4 included, goes
            // to onRegisterConfirmResult.
            switch (this.type) {
                case 0:
                    this.fragment.onCancelSmartOtpDialogClosed(n);
                    return;
                case 2:
                    this.fragment.onCancelSmartOtpConfirmed(n);
                    return;
                case 5:
                    this.fragment.onCancelPinDialogClosed(n);
                    return;
                default:
                    this.fragment.onRegisterConfirmResult(n);
                    return;
            }
    }

    @Override
    public void onResultListener(Object object) {

            // Types 1 and 3 have their own handlers; every other type is treated as the PIN cancel
            // result and must carry a Boolean.
            switch (this.type) {
                case 1:
                    this.fragment.onCancelSmartOtpSuccess((Boolean)object);
                    return;
                case 3:
                    this.fragment.showPinOtpDialog((OTPCommonDataResponse)object);
                    return;
                default:
                    this.fragment.onCancelPinSuccess((Boolean)object);
                    return;
            }
    }
}
