/*
 * Receives dialog clicks for the order-detail fragment; the 0 case and the default case both call
 * backAfterDeletedDialog with the clicked dialog, so the action value doesn't change the result.
 */
package com.quarefen.myviettel.omnichanel.screen.orderdetail;

import android.app.Dialog;

import com.obtevo.UIDialogImageCustom;

public final class OrderDetailDialogListener implements UIDialogImageCustom.UIDialogCustomListener,
        UIDialogImageCustom.UIDialogCustomListenerDismis {
    public final int action;
    public final OrderDetailFragment fragment;

    public OrderDetailDialogListener(OrderDetailFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(Dialog dialog) {
        switch (action) {
            case 0:
                fragment.backAfterDeletedDialog(dialog);
                break;
            default:
                fragment.backAfterDeletedDialog(dialog);
        }
    }
}
