/*
 * Routes a dialog button tap back to the order detail fragment. One object serves as both the
 * click and the dismiss listener of the image dialog. The stored action number picks which static
 * fragment handler receives the dialog.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.detailorderhoamang;

import android.app.Dialog;

import com.obtevo.UIDialogImageCustom;

public final class OrderDetailDialogListener implements UIDialogImageCustom.UIDialogCustomListener, UIDialogImageCustom.UIDialogCustomListenerDismis {
    public final int clickAction;
    public final OrderDetailHoaMangCoDinhFragment fragment;

    public OrderDetailDialogListener(OrderDetailHoaMangCoDinhFragment fragment, int clickAction) {
        this.clickAction = clickAction;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(Dialog dialog) {
        // Only action 0 submits, and any other value, such as 1 or -1, falls to the dismiss
        // handler.
        switch (this.clickAction) {
            case 0:
                OrderDetailHoaMangCoDinhFragment.handleSubmitClick(this.fragment, dialog);
                return;
            default:
                OrderDetailHoaMangCoDinhFragment.handleDismissClick(this.fragment, dialog);
        }
    }
}
