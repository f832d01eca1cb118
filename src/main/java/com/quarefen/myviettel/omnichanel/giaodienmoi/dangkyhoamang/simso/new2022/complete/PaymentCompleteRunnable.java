/*
 * Deferred action whose type decides what the stored target is: 0 shows it as a ListPopupWindow,
 * and any other value calls validateContinue on it as a BsPaymentCompleteFragment.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.complete;

import android.widget.ListPopupWindow;

public final class PaymentCompleteRunnable implements Runnable {
    public final int type;
    public final Object target;

    public PaymentCompleteRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ((ListPopupWindow) this.target).show();
                break;
            default:
                ((BsPaymentCompleteFragment) this.target).validateContinue();
                break;
        }
    }
}
