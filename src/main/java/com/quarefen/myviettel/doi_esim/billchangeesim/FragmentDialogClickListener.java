/*
 * Turns a dialog click into one of three fragment actions, picked by the kind fixed at
 * construction, and hands over the clicked Dialog together with the stored payload.
 */
package com.quarefen.myviettel.doi_esim.billchangeesim;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;

/**
 * A {@link MVPaymentChangeEsimFragment}'s listener that forwards all callbacks to fragment internal methods.
 */
public final class FragmentDialogClickListener implements UIDialogImageCustomEdit.UIDialogCustomListener {

    public final int kind;
    public final MVPaymentChangeEsimFragment fragment;
    /**
     * The payload's type must match kind: a PayMethod for kinds 0 and 1 and a String for any other
     * kind, or the cast in onClick throws ClassCastException only when the click happens.
     */
    public final Object payload;

    final static int SEND_PRE_ORDER_STORING_TOKEN = 0;
    final static int SEND_PRE_ORDER_WITHOUT_STORING_TOKEN = 1;

    public FragmentDialogClickListener(MVPaymentChangeEsimFragment fragment, Object payload, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.payload = payload;
    }

    @Override
    public final void onClick(Dialog dialog) {
        switch (kind) {
            case SEND_PRE_ORDER_STORING_TOKEN:
                fragment.sendPreOrderStoringToken((PayMethod) payload, dialog);
                break;

            case SEND_PRE_ORDER_WITHOUT_STORING_TOKEN:
                fragment.sendPreOrderWithoutStoringToken((PayMethod) payload, dialog);
                break;

            // Every kind other than 0 and 1 lands here; for example, kind 2 casts the payload to
            // String and opens the web view.
            default:
                fragment.openVtPayWebView((String) payload, dialog);
                break;
        }
    }
}
