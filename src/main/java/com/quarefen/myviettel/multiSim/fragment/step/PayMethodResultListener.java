/*
 * Carries a pay method to an order-info fragment callback once an asynchronous result arrives.
 * Kind 0 treats the result as an OmiPreOrderV2Result and calls handlePreOrderResult. Any other
 * kind treats it as an OTPCommonResult and calls handleOtpResult. In each case the stored
 * payMethod is passed along.
 */
package com.quarefen.myviettel.multiSim.fragment.step;

import com.quarefen.myviettel.model.OTPCommonResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.viettelpay.model.OmiPreOrderV2Result;

public final class PayMethodResultListener implements CallBackListener {
    public final int kind;
    public final MSimOrderInfoFragment fragment;
    public final PayMethod payMethod;

    public PayMethodResultListener(int kind, MSimOrderInfoFragment fragment, PayMethod payMethod) {
        this.kind = kind;
        this.fragment = fragment;
        this.payMethod = payMethod;
    }

    @Override
    public final void onResultListener(Object result) {
        // A result whose type does not match the kind throws ClassCastException.
        switch (kind) {
            case 0:
                fragment.handlePreOrderResult(payMethod, (OmiPreOrderV2Result) result);
                break;
            default:
                fragment.handleOtpResult(payMethod, (OTPCommonResult) result);
                break;
        }
    }
}
