/*
 * Dialog button listener that carries a pay method and its item and group positions into the
 * fragment's unlink handlers. Mode 0 calls removeZalopayLink and any other mode calls
 * removeMomoLink, each receiving the dialog that was clicked.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;

public final class PayMethodDialogListener implements UIDialogImageCustomEdit.UIDialogCustomListener {
    public final int mode;
    public final CheckoutPaymentFragment fragment;
    public final PayMethod method;
    public final int position;
    /**
     * Passed together with position, so the handler receives both indices as they were when this
     * listener was created.
     */
    public final int groupPosition;

    public PayMethodDialogListener(CheckoutPaymentFragment fragment, PayMethod method, int position, int groupPosition, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.method = method;
        this.position = position;
        this.groupPosition = groupPosition;
    }

    @Override
    public final void onClick(Dialog dialog) {
        switch (this.mode) {
            case 0:
                fragment.removeZalopayLink(method, position, groupPosition, dialog);
                break;
            default:
                fragment.removeMomoLink(method, position, groupPosition, dialog);
                break;
        }
    }
}
