/*
 * Sends focus changes from the tax code lookup fragment's fields to one of its three focus
 * handlers, chosen by an integer set when the listener is built.
 */
package com.sellania.myviettelV2.fragment.invoiceloookup.fragment;

import android.view.View;

public final class TaxCodeFocusListener implements View.OnFocusChangeListener {
    public final int selector;
    public final InvoiceLookupByTaxCodeFragment fragment;

    public TaxCodeFocusListener(InvoiceLookupByTaxCodeFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // 0 is the invoice number field, 1 the tax code field, and any other value falls to the
        // reservation code handler.
        switch (this.selector) {
            case 0:
                this.fragment.handleInvoiceNoFocus(view, hasFocus);
                return;
            case 1:
                this.fragment.handleTaxCodeFocus(view, hasFocus);
                return;
            default:
                this.fragment.handleReservationCodeFocus(view, hasFocus);
                return;
        }
    }
}
