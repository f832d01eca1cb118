/*
 * On dismissal, waits 500 ms and then calls CheckoutPaymentFragment.setShowUnlinkPopup.
 * runDismissAction makes the same call at once and is what DelayedRunnable mode 0 runs.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment;

import android.os.Handler;

import com.obtevo.tech.UIDialogImageCustomEdit;

class FirstUnlinkDismissListener implements UIDialogImageCustomEdit.IOnDismissListener {
    final CheckoutPaymentFragment fragment;

    public FirstUnlinkDismissListener(CheckoutPaymentFragment fragment) {
        this.fragment = fragment;
    }

    public static void runDismissAction(FirstUnlinkDismissListener listener) {
        CheckoutPaymentFragment.setShowUnlinkPopup(listener.fragment);
    }

    @Override
    public void onDismiss() {
        // new Handler() with no Looper binds to the calling thread's Looper, so onDismiss must run
        // on a thread that has one.
        new Handler().postDelayed(
                () -> CheckoutPaymentFragment.setShowUnlinkPopup(fragment),
                500L
        );
    }
}
