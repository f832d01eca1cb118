/*
 * Captures a fragment, a text and a payment method when created. When the dialog is clicked it
 * passes all three, together with the clicked dialog, to one of two static MSimOrderInfoFragment
 * helpers, chosen by kind.
 */
package com.quarefen.myviettel.multiSim.fragment.step;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;

public final class OrderInfoPayDialogListener implements UIDialogImageCustomEdit.UIDialogCustomListener {
    // Selects which fragment callback this instance forwards to.
    public final int kind;
    /**
     * Given unchanged to whichever helper the kind selects.
     */
    public final String text;
    public final MSimOrderInfoFragment fragment;
    /**
     * Fixed at construction, so each dialog click acts on the method chosen when the listener was
     * built.
     */
    public final PayMethod payMethod;

    public OrderInfoPayDialogListener(MSimOrderInfoFragment mSimOrderInfoFragment, String str, PayMethod payMethod, int kind) {
        this.kind = kind;
        this.fragment = mSimOrderInfoFragment;
        this.text = str;
        this.payMethod = payMethod;
    }

    @Override
    public final void onClick(Dialog dialog) {
        switch (this.kind) {
            case 0:
                MSimOrderInfoFragment.onPayMethodDialogClick(this.fragment, this.text, this.payMethod, dialog);
                return;
            // Every kind other than 0 takes the link-card path.
            default:
                MSimOrderInfoFragment.onLinkCardDialogClick(this.fragment, this.text, this.payMethod, dialog);
                return;
        }
    }
}
