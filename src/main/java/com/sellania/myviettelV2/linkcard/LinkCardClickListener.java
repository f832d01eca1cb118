/*
 * Forwards a view click to one of three actions on a LinkCardAdapter.LinkCarHolder, chosen by a
 * mode fixed at construction. Each action receives the stored index and PayMethod plus the clicked
 * view, and the listener keeps no mutable state.
 */
package com.sellania.myviettelV2.linkcard;

import android.view.View;

import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;

public final class LinkCardClickListener implements View.OnClickListener {
    public final int mode;
    public final LinkCardAdapter.LinkCarHolder holder;
    public final int index;
    public final PayMethod payMethod;

    /**
     * The mode is the last argument and the order is holder, index, payMethod; pass 0 for
     * addCardVNPayClick, 1 for openHistoryAction, anything else for linkPaymentAction.
     */
    public LinkCardClickListener(LinkCardAdapter.LinkCarHolder linkCarHolder, int i, PayMethod payMethod, int i2) {
        this.mode = i2;
        this.holder = linkCarHolder;
        this.index = i;
        this.payMethod = payMethod;
    }

    /**
     * Sets mode 1, so clicks open history. Note that payMethod comes before the index here, unlike
     * in the four-argument form.
     */
    public LinkCardClickListener(LinkCardAdapter.LinkCarHolder linkCarHolder, PayMethod payMethod, int i) {
        this.mode = 1;
        this.holder = linkCarHolder;
        this.payMethod = payMethod;
        this.index = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                PayMethod payMethod = this.payMethod;
                LinkCardAdapter.LinkCarHolder linkCarHolder = this.holder;
                linkCarHolder.addCardVNPayClick(this.index, payMethod, view);
                return;
            case 1:
                int i = this.index;
                LinkCardAdapter.LinkCarHolder linkCarHolder2 = this.holder;
                linkCarHolder2.openHistoryAction(this.payMethod, i, view);
                return;
            // Covers every mode except 0 and 1, including 2 and negative values, so an unexpected
            // mode links the payment.
            default:
                PayMethod payMethod2 = this.payMethod;
                LinkCardAdapter.LinkCarHolder linkCarHolder3 = this.holder;
                linkCarHolder3.linkPaymentAction(payMethod2, this.index, view);
                return;
        }
    }
}
