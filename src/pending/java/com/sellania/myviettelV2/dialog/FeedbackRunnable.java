/*
 * Runnable that performs one of two deferred steps on NGopYSpDichvuDialogV2 through its static
 * handlers. Mode 0 runs runDeferredUpdate, and any other value runs runDeferredLayout, each with
 * the captured dialog.
 */
package com.sellania.myviettelV2.dialog;

public final class FeedbackRunnable implements Runnable {
    public final int mode;
    public final NGopYSpDichvuDialogV2 dialog;

    public FeedbackRunnable(NGopYSpDichvuDialogV2 dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                NGopYSpDichvuDialogV2.runDeferredUpdate(this.dialog);
                return;
            default:
                NGopYSpDichvuDialogV2.runDeferredLayout(this.dialog);
                return;
        }
    }
}
