/*
 * Connects the register-PIN screen to three callback contracts. A dialog button click dismisses
 * its dialog container, an async result is routed by type, and a submitted OTP code is passed to
 * doRegisterSmartOtp.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.screen;

import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.sellania.myviettelV2.model.OTPCommonDataResponse;

public final class RegisterPinCodeListener
implements InterfaceContract.Button,
CallBackListener,
FollowVerifyOtpWithFeature.SubmitOTP {
    public final int type;
    public final RegisterPinCodeFragment fragment;

    public RegisterPinCodeListener(RegisterPinCodeFragment registerPinCodeFragment, int n) {
        this.type = n;
        this.fragment = registerPinCodeFragment;
    }

    /**
     * Ignores type; the clicked button index is passed through to the fragment.
     */
    @Override
    public void onClick(int n) {

            RegisterPinCodeFragment.dismissDialogContainer(this.fragment, n);
    }

    @Override
    public void onResultListener(Object object) {

            // Type 0 shows the success dialog and ignores the value, 1 needs an
            // OTPCommonDataResponse for the SMS OTP dialog, and any other type finishes
            // activation.
            switch (this.type) {
                case 0:
                    this.fragment.displayRegisterSuccessDialog();
                    return;
                case 1:
                    RegisterPinCodeFragment.showSmsOtpDialog(this.fragment, (OTPCommonDataResponse) object);
                    return;
                default:
                    this.fragment.finishSmartOtpActivation();
                    return;
            }
    }

    @Override
    public void onSubmitOTP(String string) {

            this.fragment.doRegisterSmartOtp(string);
    }
}
