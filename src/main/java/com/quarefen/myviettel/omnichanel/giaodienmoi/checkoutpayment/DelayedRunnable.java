/*
 * Runnable whose mode picks the action: 0 runs FirstUnlinkDismissListener.runDismissAction, 1 runs
 * SecondUnlinkDismissListener.runDismissAction, and any other value calls
 * CheckoutPaymentFragment.invokeSetupSaveSuccessAction.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment;

public final class DelayedRunnable implements Runnable {
    /**
     * Must be an instance of the class that the chosen mode casts to, or run throws
     * ClassCastException.
     */
    public final Object target;
    public final int mode;

    public DelayedRunnable(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                FirstUnlinkDismissListener.runDismissAction((FirstUnlinkDismissListener) this.target);
                return;
            case 1:
                SecondUnlinkDismissListener.runDismissAction((SecondUnlinkDismissListener) this.target);
                return;
            default:
                CheckoutPaymentFragment.invokeSetupSaveSuccessAction((CheckoutPaymentFragment) this.target);
                return;
        }
    }
}
