/*
 * Carries an int and a string captured at creation and hands them, with a payment result, to one
 * of two static handlers. Each constructor sets the type itself, so the owner class passed at
 * construction decides the route.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.fragment;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.sellania.myviettelV2.model.BSimVTPayResponse;
import com.sellania.myviettelV2.model.vtpay.CreatePaymentRequestResult;

public final class LocationHelper implements CallBackListener {
    // 0 forwards to the anonymous callback, 1 to the fragment.
    public final int type;
    public final Object owner;
    public final int index;
    public final String text;

    public LocationHelper(CompleteOrderFragment_18 completeOrderFragment$18, int i, String str) {
        this.type = 0;
        this.owner = completeOrderFragment$18;
        this.index = i;
        this.text = str;
    }

    @Override
    public final void onResultListener(Object obj) {
        switch (this.type) {
            case 0:
                CompleteOrderFragment_18.onPaymentResult((CompleteOrderFragment_18) this.owner, this.index, this.text, (BSimVTPayResponse) obj);
                return;
            default:
                // The fragment handler takes text before index, the reverse of the case above,
                // matching the second constructor's parameter order.
                CompleteOrderFragment.onCreatePaymentRequestResult((CompleteOrderFragment) this.owner, this.text, this.index, (CreatePaymentRequestResult) obj);
                return;
        }
    }

    /**
     * Sets type to 1 so onResultListener casts owner back to CompleteOrderFragment.
     */
    public LocationHelper(CompleteOrderFragment completeOrderFragment, String str, int i) {
        this.type = 1;
        this.owner = completeOrderFragment;
        this.text = str;
        this.index = i;
    }
}
