/*
 * Adapts the fragment's private handlers to four callback interfaces: the dialog submit, the
 * dialog dismissal, the cancel confirmation and pull-to-refresh. One class serves all of them, and
 * listenerType decides which one an instance stands for. The fragment uses type 0 for submit, 1
 * for dismissal, 2 for cancel confirmation and 3 for refresh. Each callback goes through a static
 * helper of the fragment, because the handlers themselves are private.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.orderdetailesignature;

import android.app.Dialog;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obtevo.UIDialogImageCustom;
import com.quarefen.myviettel.dialog.ConfirmCancelOrderDialog;

public final class OrderDetailESignatureListener
        implements UIDialogImageCustom.UIDialogCustomListener, UIDialogImageCustom.UIDialogCustomListenerDismis, ConfirmCancelOrderDialog.OnOrderItemDeleted, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Only onClick reads this value; onRefresh and onItemDeletedListener behave the same for every
     * type.
     */
    public final int listenerType;
    public final MVOrderDetailESignatureFragment fragment;

    public OrderDetailESignatureListener(MVOrderDetailESignatureFragment fragment, int listenerType) {
        this.listenerType = listenerType;
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        MVOrderDetailESignatureFragment.reloadOrder(fragment);
    }

    /**
     * Type 0 handles the dialog's submit button, any other type its dismissal
     */
    @Override
    public void onClick(Dialog dialog) {
        switch (listenerType) {
            case 0: {
                MVOrderDetailESignatureFragment.handleSubmitDialog(fragment, dialog);
            }
            break;
            default: {
                MVOrderDetailESignatureFragment.handleDismissDialog(fragment, dialog);
            }
            break;
        }
    }

    @Override
    public void onItemDeletedListener(String message) {
        MVOrderDetailESignatureFragment.showCancelSuccessDialog(fragment, message);
    }
}
