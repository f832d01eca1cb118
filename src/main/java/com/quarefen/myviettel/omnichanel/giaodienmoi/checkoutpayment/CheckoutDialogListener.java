/*
 * One stateless object serves three dialog callback interfaces: a back press goes to
 * TermsClickableSpan.onTermsDialogBackPress, a button click passes its Dialog to
 * CheckoutPaymentFragment.invokeDismissDialogAction, and a dismissal calls
 * CheckoutPaymentFragment.invokeEmptyAction.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.dialog.LinkHtmlDialog;

public final class CheckoutDialogListener implements LinkHtmlDialog.OnBackPressDialog, UIDialogImageCustomEdit.IOnDismissListener, UIDialogImageCustomEdit.UIDialogCustomListener {
    @Override
    public void onBackPressDialog() {
        TermsClickableSpan.onTermsDialogBackPress();
    }

    @Override
    public void onClick(Dialog dialog) {
        CheckoutPaymentFragment.invokeDismissDialogAction(dialog);
    }

    @Override
    public void onDismiss() {
        CheckoutPaymentFragment.invokeEmptyAction();
    }
}
