package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.muasimtrang;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.viettelpay.model.OmiPreOrderV2Result;
import com.sellania.myviettelV2.model.CheckBalanceVTPResult;

/**
 * Dispatcher for SimTrangActivity callbacks that carry a pay method. Each
 * instance wraps the activity reference, the pay method and the kind of
 * callback it should forward to.
 */
public final class PayMethodDialogListener implements UIDialogImageCustomEdit.UIDialogCustomListener, CallBackListener {
    /**
     * Its meaning depends on the callback: onClick tests for 0 and onResultListener tests for 2.
     */
    public final int kind;
    public final PayMethod payMethod;
    public final SimTrangActivity activity;

    public PayMethodDialogListener(int kind, PayMethod payMethod, SimTrangActivity activity) {
        this.kind = kind;
        this.activity = activity;
        this.payMethod = payMethod;
    }

    // UIDialogImageCustomEdit.UIDialogCustomListener.onClick
    @Override
    public void onClick(Dialog dialog) {
        // Kind 0 confirms the pre-order. Every other kind, including 2, pays without a token.
        switch (kind) {
            case 0: { // (dialog) -> confirmVnPayPreOrder(payMethod, dialog)
                activity.payVnPayWithToken(payMethod, dialog);
                break;
            }
            default: { // (dialog) -> payVnPayPreOrderNoToken(payMethod, dialog)
                activity.payVnPayWithoutToken(payMethod, dialog);
                break;
            }
        }
    }

    // CallBackListener.onResultListener
    @Override
    public void onResultListener(Object result) {
        // Only kind 2 checks the balance. All others, including 0, open payment and expect an
        // OmiPreOrderV2Result. The order of the cases does not change which one matches.
        switch (kind) {
            default: { // (result) -> openPaymentByMethod(payMethod, (OmiPreOrderV2Result) result)
                activity.routePaymentByMethod(this.payMethod, ((OmiPreOrderV2Result) result));
                break;
            }
            case 2: { // (result) -> onBalanceChecked(payMethod, (CheckBalanceVTPResult) result)
                activity.handleBalanceForPayment(this.payMethod, ((CheckBalanceVTPResult) result));
                break;
            }
        }
    }
}
