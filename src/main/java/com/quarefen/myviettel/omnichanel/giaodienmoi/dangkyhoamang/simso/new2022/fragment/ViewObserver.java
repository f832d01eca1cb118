/*
 * Forwards values delivered through an androidx Observer into static PaymentView handlers, one
 * handler per type value, always passing the held view first.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.fragment;

import androidx.lifecycle.Observer;

import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.SimReceiverType;
import com.sellania.myviettelV2.model.BSimCODResponse;

public final class ViewObserver implements Observer {
    // Selects which view handler receives the observed value.
    public final int type;
    public final PaymentView view;

    public ViewObserver(PaymentView paymentView, int i) {
        this.type = i;
        this.view = paymentView;
    }

    @Override
    public final void onChanged(Object obj) {
        // Types 0 to 3 each name a handler and a value class: COD response, Boolean status,
        // SimReceiverType and Integer. Any other value, such as 4, treats the observed value as a
        // PayMethod, and a value of the wrong class fails at the cast with ClassCastException.
        switch (this.type) {
            case 0:
                PaymentView.onCodResponse(this.view, (BSimCODResponse) obj);
                return;
            case 1:
                PaymentView.onPaymentStatusChanged(this.view, (Boolean) obj);
                return;
            case 2:
                PaymentView.onSimReceiverTypeChanged(this.view, (SimReceiverType) obj);
                return;
            case 3:
                PaymentView.onSimReceiverChanged(this.view, (Integer) obj);
                return;
            default:
                PaymentView.onPayMethodChanged(this.view, (PayMethod) obj);
                return;
        }
    }
}
