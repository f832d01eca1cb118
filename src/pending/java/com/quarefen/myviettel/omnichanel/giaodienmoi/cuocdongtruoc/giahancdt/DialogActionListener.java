package com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.giahancdt;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;

/**
 * Routes a CallBackListener result to one of three static handlers on owner, chosen by selector.
 */
public final class DialogActionListener implements CallBackListener {
    public final int selector;
    public final GiaHanCDTFragment$2$1 owner;

    public DialogActionListener(GiaHanCDTFragment$2$1 owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    // Forwards the Boolean result to the handler picked by selector
    @Override
    public final void onResultListener(Object paramObject) {
        // 0 picks the second handler and 1 the third. Any other value falls to the first. The cast
        // means a non-Boolean result throws ClassCastException.
        switch (this.selector) {
            case 0:
                GiaHanCDTFragment$2$1.onSecondPaymentResult(this.owner, (Boolean) paramObject);
                return;
            case 1:
                GiaHanCDTFragment$2$1.onThirdPaymentResult(this.owner, (Boolean) paramObject);
                return;
            default:
                GiaHanCDTFragment$2$1.onFirstPaymentResult(this.owner, (Boolean) paramObject);
                return;
        }
    }
}
