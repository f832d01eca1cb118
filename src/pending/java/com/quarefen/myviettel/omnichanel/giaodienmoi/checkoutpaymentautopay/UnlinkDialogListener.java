package com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpaymentautopay;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpaymentautopay.viewmodel.PaymentAutoPayViewModel;

/**
 * This class plays two roles. As a dialog listener, target must be a PaymentAutoPayActivity$1; as
 * an unlink-result callback, it must be a PaymentAutoPayActivity. The wrong pairing throws
 * ClassCastException.
 */
public final class UnlinkDialogListener implements UIDialogImageCustomEdit.UIDialogCustomListener, PaymentAutoPayViewModel.UnLinkResult {
    public final int switching_field;
    // The dialog owner for onClick, or the activity for onResult.
    public final Object target;

    @Override
    public void onClick(Dialog dialog) {
        // Cases 0 to 3 unlink VNPay, Momo, Fintwin and ZaloPay. Every other value, negatives
        // included, goes to invokeLinkVtPayDialog.
        switch (this.switching_field) {
            case 0:
                PaymentAutoPayActivity$1.invokeUnlinkVNPayDialog((PaymentAutoPayActivity$1) this.target, dialog);
                return;
            case 1:
                PaymentAutoPayActivity$1.invokeUnlinkMomoDialog((PaymentAutoPayActivity$1) this.target, dialog);
                return;
            case 2:
                PaymentAutoPayActivity$1.invokeUnlinkFintwinDialog((PaymentAutoPayActivity$1) this.target, dialog);
                return;
            case 3:
                PaymentAutoPayActivity$1.invokeUnlinkZaloPayDialog((PaymentAutoPayActivity$1) this.target, dialog);
                return;
            default:
                PaymentAutoPayActivity$1.invokeLinkVtPayDialog((PaymentAutoPayActivity$1) this.target, dialog);
                return;
        }
    }

    @Override
    public void onResult() {
        // switching_field plays no part here.
        PaymentAutoPayActivity.resetZaloLinked((PaymentAutoPayActivity) this.target);
    }

    public UnlinkDialogListener(Object obj, int switching_field) {
        this.switching_field = switching_field;
        this.target = obj;
    }
}
