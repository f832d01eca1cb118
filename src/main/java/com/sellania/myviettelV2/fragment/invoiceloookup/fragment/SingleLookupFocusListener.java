/*
 * Forwards focus changes from the single-lookup fragment's input fields to one of three fragment
 * handlers, picked by an integer fixed at construction, so one listener class serves all three
 * fields.
 */
package com.sellania.myviettelV2.fragment.invoiceloookup.fragment;

import android.view.View;

public final class SingleLookupFocusListener implements View.OnFocusChangeListener {
    public final int selector;
    public final InvoiceSingleLookupFragment fragment;

    public SingleLookupFocusListener(InvoiceSingleLookupFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // 0 selects the invoice number handler, 1 the tax code handler, and any other value the
        // reservation code handler.
        switch (this.selector) {
            case 0:
                this.fragment.handleInvoiceNoFocusChange(view, hasFocus);
                return;
            case 1:
                this.fragment.handleTaxCodeFocusChange(view, hasFocus);
                return;
            default:
                this.fragment.handleReservationCodeFocusChange(view, hasFocus);
                return;
        }
    }
}
