/*
 * Serves two callback interfaces with one object: picker selections go to one of two fragment
 * handlers chosen by action, and a dialog click opens a payment link. Each callback casts the
 * shared Object target to the type it needs, so a target of the wrong type throws
 * ClassCastException when the callback runs, not at construction.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thanhtoan.shop;

import android.app.Dialog;
import android.widget.TextView;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.quarefen.myviettel.omnichanel.widget.pikerUIMultiAcc.BottomSheetPickerUIFragment;

// target is a TextView for picker callbacks and a String for the dialog callback.
final public class ThanhToanShopKHDNDialogListener implements BottomSheetPickerUIFragment.PickerUiListener, UIDialogImageCustomEdit.UIDialogCustomListener {
    public final int action;
    public final ThanhToanShopKHDNFragment fragment;
    public final Object target;

    public ThanhToanShopKHDNDialogListener(ThanhToanShopKHDNFragment fragment, Object target, int action) {
        this.action = action;
        this.fragment = fragment;
        this.target = target;
    }

    @Override
    public final void onClick(Dialog dialog) {
        // action is ignored here; every dialog click is routed to the same fragment call.
        this.fragment.openVtPayLink((String) this.target, dialog);
    }

    @Override
    public final void onChooseClick(ProvinceModel provinceModel, final int i) {
        switch (this.action) {
            case 0:
                this.fragment.onPaymentNotifySelected((TextView) this.target, provinceModel, i);
                break;
            // Every action except 0 uses the plain payment handler; both handlers receive the same
            // target TextView plus the picked model and its index.
            default:
                this.fragment.onPaymentSelected((TextView) this.target, provinceModel, i);
        }
    }
}
