/*
 * Callback that captures a text and a BSimPaymentRequest when it is created. When the pre-payment
 * result arrives, it passes those two, together with the response, to the fragment's
 * onPrePaymentConfirmed. The request and text therefore travel with the callback instead of being
 * read back from the fragment when the answer comes in.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.fragment;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.sellania.myviettelV2.model.BSimPaymentRequest;
import com.sellania.myviettelV2.model.BSimPrePaymentResponse;

public final class PrePaymentCallback implements CallBackListener {
    public final BSimPaymentRequest request;
    public final String text;
    public final int type;
    public final CompleteOrderFragment fragment;

    @Override // com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener
    public final void onResultListener(Object obj) {
        int i = this.type;
        CompleteOrderFragment completeOrderFragment = this.fragment;
        // Each type reaches the same handler. The result Object is cast to BSimPrePaymentResponse,
        // so any other result class throws ClassCastException, while null is passed through
        // unchanged.
        switch (i) {
            case 0:
                completeOrderFragment.onPrePaymentConfirmed(this.text, this.request, (BSimPrePaymentResponse) obj);
                return;
            default:
                completeOrderFragment.onPrePaymentConfirmed(this.text, this.request, (BSimPrePaymentResponse) obj);
                return;
        }
    }

    public PrePaymentCallback(CompleteOrderFragment completeOrderFragment, String str, BSimPaymentRequest bSimPaymentRequest, int i) {
        this.type = i;
        this.fragment = completeOrderFragment;
        this.text = str;
        this.request = bSimPaymentRequest;
    }
}
