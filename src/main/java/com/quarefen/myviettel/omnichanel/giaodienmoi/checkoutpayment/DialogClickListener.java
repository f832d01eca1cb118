/*
 * Dialog button listener carrying the fragment and a text value. Mode 0 passes both, with the
 * clicked dialog, to invokeMustLinkWalletAction; every other mode passes them to
 * invokeShowErrorAction.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;

public final class DialogClickListener implements UIDialogImageCustomEdit.UIDialogCustomListener {
    public final int mode;
    public final CheckoutPaymentFragment fragment;
    /**
     * Passed on unchanged to whichever fragment action the mode selects; this class never reads
     * it.
     */
    public final String text;

    public DialogClickListener(CheckoutPaymentFragment fragment, String text, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public final void onClick(Dialog dialog) {
        switch (mode) {
            case 0:
                CheckoutPaymentFragment.invokeMustLinkWalletAction(fragment, text, dialog);
                break;
            default:
                CheckoutPaymentFragment.invokeShowErrorAction(fragment, text, dialog);
                break;
        }
    }
}
