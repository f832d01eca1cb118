package com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.giahancdt;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;

/**
 * Routes a CallBackListener result to the owner's payment-result close handler; the three result
 * dialogs share it, whatever the selector.
 */
public final class DialogActionListener implements CallBackListener {
    public final int selector;
    public final GiaHanCDTFragment owner;

    public DialogActionListener(GiaHanCDTFragment owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    // Forwards the Boolean result to the owner's close handler
    @Override
    public final void onResultListener(Object paramObject) {
        // Every selector reaches the same handler. The cast means a non-Boolean result throws
        // ClassCastException.
        switch (this.selector) {
            case 0:
                this.owner.closeAfterPaymentResult((Boolean) paramObject);
                return;
            case 1:
                this.owner.closeAfterPaymentResult((Boolean) paramObject);
                return;
            default:
                this.owner.closeAfterPaymentResult((Boolean) paramObject);
                return;
        }
    }
}
