/*
 * Lets BsPaymentCompleteFragment receive OTP request and validation results, plus popup button
 * actions, through generic callback interfaces. Results are dispatched by callbackType, and each
 * code casts the payload to a specific type: an OTP record, a Boolean or a String. Button clicks
 * ignore the type and pass the action code straight through.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.complete;

import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.model.notification.ScanApiV6Result;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;

/** Handles payment completion callbacks. */
public final class PaymentCompleteCallbackListener implements CallBackListener, InterfaceContract.Button {
    public final BsPaymentCompleteFragment fragment;
    /**
     * 0 and 2 carry typed data, and 1 and 3 carry error strings; any other value routes a String
     * to the toast handler.
     */
    public final int callbackType;

    public PaymentCompleteCallbackListener(BsPaymentCompleteFragment fragment, int callbackType) {
        this.callbackType = callbackType;
        this.fragment = fragment;
    }

    @Override
    public void onClick(int action) {
        fragment.dismissPopup(action);
    }

    @Override
    public void onResultListener(Object result) {
        switch (callbackType) {
            case 0:
                fragment.requestOtp((ScanApiV6Result.IsdnOtp) result);
                break;
            case 1:
                fragment.showRequestOtpError((String) result);
                break;
            case 2:
                fragment.onValidateOtpSuccess((Boolean) result);
                break;
            case 3:
                fragment.onValidateOtpError((String) result);
                break;
            default:
                fragment.onValidateOtpToast((String) result);
                break;
        }
    }
}
