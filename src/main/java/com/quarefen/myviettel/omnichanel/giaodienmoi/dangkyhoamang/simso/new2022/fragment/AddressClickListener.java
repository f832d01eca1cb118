/*
 * Routes one asynchronous result back to a CompleteOrderFragment, together with a string captured
 * when the listener was built. The int chosen at construction picks one of five fragment handlers.
 * onResultListener then casts the untyped result to the class that handler expects.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.fragment;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.sellania.myviettelV2.model.BSimPrePaymentResponse;
import com.sellania.myviettelV2.model.CheckBalanceVTPResult;

public final class AddressClickListener implements CallBackListener {
    // Selects which fragment callback receives the result.
    public final int type;
    public final CompleteOrderFragment fragment;
    /**
     * Captured value passed as the first argument to every handler, whatever the type.
     */
    public final String text;

    public AddressClickListener(CompleteOrderFragment completeOrderFragment, String str, int i) {
        this.type = i;
        this.fragment = completeOrderFragment;
        this.text = str;
    }

    @Override
    public final void onResultListener(Object obj) {
        // Cases 0 to 3 are fixed, and any other value, such as 4 or 9, falls to the captcha-token
        // handler, which needs a String result; a result of another class throws
        // ClassCastException at the cast.
        switch (this.type) {
            case 0:
                this.fragment.onCheckBalanceVtpResult(this.text, (CheckBalanceVTPResult) obj);
                return;
            case 1:
                this.fragment.onPrePaymentResponse(this.text, (BSimPrePaymentResponse) obj);
                return;
            case 2:
                this.fragment.onOtpValidated(this.text, (Boolean) obj);
                return;
            case 3:
                this.fragment.onNfcVerified(this.text, (Boolean) obj);
                return;
            default:
                this.fragment.onCaptchaTokenResult(this.text, (String) obj);
                return;
        }
    }
}
