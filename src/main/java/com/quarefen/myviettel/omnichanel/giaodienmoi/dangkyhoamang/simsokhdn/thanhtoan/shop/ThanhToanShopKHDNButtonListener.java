package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thanhtoan.shop;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.obtevo.ttc.viewbox.InterfaceContract;

// Routes dialog and button callbacks to the fragment handler selected by action.
final public class ThanhToanShopKHDNButtonListener implements UIDialogImageCustomEdit.UIDialogCustomListener, InterfaceContract.Button {
    public final int action;
    public final ThanhToanShopKHDNFragment fragment;

    public ThanhToanShopKHDNButtonListener(ThanhToanShopKHDNFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(int i) {
        // This overload ignores action. Every instance forwards the int to onConfirmDialogDismiss.
        this.fragment.onConfirmDialogDismiss(i);
    }

    @Override
    public final void onClick(Dialog dialog) {
        // Both buttons of the order-success dialog close it and finish the activity.
        switch (this.action) {
            case 0:
                this.fragment.onOrderDialogDismiss(dialog);
                break;
            default:
                this.fragment.onOrderDialogDismiss(dialog);
        }
    }
}
