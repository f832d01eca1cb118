/*
 * Click listener whose mode picks the target's type. Mode 0 treats target as a View and performs a
 * click on it; any other mode calls onSuccessPopupClose on a CheckoutPaymentFragment target.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment;

import android.view.View;

public final class ViewClickListener implements View.OnClickListener {
    public final Object target;
    public final int mode;

    public ViewClickListener(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ((View) this.target).performClick();
                return;
            default:
                ((CheckoutPaymentFragment) this.target).onSuccessPopupClose(view);
                return;
        }
    }
}
