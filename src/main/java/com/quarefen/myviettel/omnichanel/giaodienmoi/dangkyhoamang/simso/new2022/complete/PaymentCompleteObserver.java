/*
 * Observer that forwards each emitted value to one of several fragment handlers chosen by
 * callbackType. The stored BaseFragment is cast per code: 0 to 2 expect BsPaymentCompleteFragment,
 * while 3 and any other value expect BsSelectPhoneNumberFragment, so fragment class and code must
 * agree.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.complete;

import androidx.lifecycle.Observer;

import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.jalrolix.vtecommerce.base.view.BaseFragment;
import com.sellania.myviettelV2.model.BSimCheckOrderResult;

/** Observes payment state updates for different fragment types. */
public final class PaymentCompleteObserver implements Observer {
    public final BaseFragment fragment;
    public final int callbackType;

    public PaymentCompleteObserver(BaseFragment fragment, int callbackType) {
        this.callbackType = callbackType;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object data) {
        // Codes 0 and 1 expect ProvinceModel values, and 2, 3 and the default expect
        // BSimCheckOrderResult.Data.
        switch (callbackType) {
            case 0:
                ((BsPaymentCompleteFragment) fragment).updatePaymentType((ProvinceModel) data);
                break;
            case 1:
                ((BsPaymentCompleteFragment) fragment).updateNotifyType((ProvinceModel) data);
                break;
            case 2:
                ((BsPaymentCompleteFragment) fragment).updateOrderInfo((BSimCheckOrderResult.Data) data);
                break;
            case 3:
            default:
                ((BsSelectPhoneNumberFragment) fragment).bindOrderData((BSimCheckOrderResult.Data) data);
                break;
        }
    }
}
