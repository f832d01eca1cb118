package com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpaymentautopay;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpaymentautopay.viewmodel.PaymentAutoPayViewModel;

/**
 * This class plays two roles, a dialog listener and an unlink-result callback. In both, target
 * must be a PaymentAutoPayActivity, or the cast throws ClassCastException.
 */
public final class UnlinkDialogListener implements UIDialogImageCustomEdit.UIDialogCustomListener, PaymentAutoPayViewModel.UnLinkResult {
    public final int switching_field;
    // The activity, for onClick and onResult.
    public final Object target;

    @Override
    public void onClick(Dialog dialog) {
        // Cases 0 to 3 unlink VNPay, Momo, Fintwin and ZaloPay. Every other value, negatives
        // included, goes to confirmLinkVtPay.
        switch (this.switching_field) {
            case 0:
                ((PaymentAutoPayActivity) this.target).confirmUnlinkVNPay(dialog);
                return;
            case 1:
                ((PaymentAutoPayActivity) this.target).confirmUnlinkMomo(dialog);
                return;
            case 2:
                ((PaymentAutoPayActivity) this.target).confirmUnlinkFintwin(dialog);
                return;
            case 3:
                ((PaymentAutoPayActivity) this.target).confirmUnlinkZaloPay(dialog);
                return;
            default:
                ((PaymentAutoPayActivity) this.target).confirmLinkVtPay(dialog);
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
