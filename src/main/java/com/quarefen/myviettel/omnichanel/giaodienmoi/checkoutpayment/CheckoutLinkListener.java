/*
 * Routes wallet-link callbacks, a popup button callback and a dialog button callback to
 * CheckoutPaymentFragment. For the callbacks that branch, the int mode fixed at construction picks
 * which fragment handler runs. The single-method OnLink and the index onClick ignore mode and
 * always call the same fragment method.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.sellania.myviettelV2.linkcard.callback.LinkMomoV2;
import com.sellania.myviettelV2.linkcard.callback.LinkVTPay;
import com.sellania.myviettelV2.linkcard.callback.LinkZaloPay;

public final class CheckoutLinkListener implements LinkVTPay, LinkZaloPay, LinkMomoV2, InterfaceContract.Button, UIDialogImageCustomEdit.UIDialogCustomListener {
    /**
     * Read only by the four-argument OnLink and by the Dialog onClick. Each of them treats one
     * value as its special case and every other value as the default.
     */
    public final int mode;
    public final CheckoutPaymentFragment fragment;

    public CheckoutLinkListener(CheckoutPaymentFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void OnLink(int position, PayMethod method) {
        CheckoutPaymentFragment.invokeNewItemAction(fragment, position, method);
    }

    @Override
    public final void onClick(int index) {
        fragment.onSuccessPopupButton(index);
    }

    @Override
    public final void OnLink(boolean linked, int position, PayMethod method, int groupPosition) {
        // Only mode 1 reaches handleZaloPayLink; any other value, including 4, goes to
        // handleMomoLink.
        switch (mode) {
            case 1:
                fragment.handleZaloPayLink(linked, position, method, groupPosition);
                break;
            default:
                fragment.handleMomoLink(linked, position, method, groupPosition);
                break;
        }
    }

    @Override
    public final void onClick(Dialog dialog) {
        switch (mode) {
            // Only mode 4 runs keepVnPayCard; mode 1 and any other value run noSaveVnPayCard.
            case 4:
               fragment.keepVnPayCard(dialog);
                break;
            default:
                fragment.noSaveVnPayCard(dialog);
                break;
        }
    }
}
