/*
 * Handles the response to an OTP resend request, with type choosing where it goes. Types 0, 1 and
 * 2 reach ResetPinOtpConfirmListener.ignoreResendResponse, which does nothing, and any other value
 * reaches SmartOtpConfirmListener.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.screen;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.sellania.myviettelV2.model.OTPCommonDataResponse;

public final class PinCodeOtpCallback
implements CallBackListener {
    public final int type;

    public PinCodeOtpCallback(int n) {
        this.type = n;
    }

    @Override
    public final void onResultListener(Object object) {

            switch (this.type) {

                // The change and register screens ignore a resent OTP's response, as the reset screen does.
                case 0:
                case 1:
                    ResetPinOtpConfirmListener.ignoreResendResponse((OTPCommonDataResponse) object);
                    return;
                case 2:
                    ResetPinOtpConfirmListener.ignoreResendResponse((OTPCommonDataResponse) object);
                    return;
                default:
                    // Each branch casts the result to OTPCommonDataResponse, so any other result
                    // type throws ClassCastException before a handler runs.
                    SmartOtpConfirmListener.handleResendResponse((OTPCommonDataResponse) object);
                    return;
            }
    }
}
