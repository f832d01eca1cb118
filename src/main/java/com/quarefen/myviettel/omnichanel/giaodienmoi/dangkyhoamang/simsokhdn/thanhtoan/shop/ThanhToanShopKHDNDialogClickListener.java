package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thanhtoan.shop;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;

// Routes dialog clicks to the handler selected by action.
final public class ThanhToanShopKHDNDialogClickListener implements UIDialogImageCustomEdit.UIDialogCustomListener {
    public final int action;
    public final ThanhToanShopKHDNRegisterCallback fragment;

    /**
     * The handlers are the success dialog's button handlers on ThanhToanShopKHDNRegisterCallback,
     * the pre-order web view's callback (the submit one also starts the survey).
     */
    public ThanhToanShopKHDNDialogClickListener(ThanhToanShopKHDNRegisterCallback fragment_2, int action) {
        this.action = action;
        this.fragment = fragment_2;
    }

    @Override
    public final void onClick(Dialog dialog) {
        // Action 0 routes to onSurveyDialogDismiss. Every other value, out-of-range ones included,
        // ends in onDialogDismissFinish.
        switch (this.action) {
            case 0:
                this.fragment.onSurveyDialogDismiss(dialog);
                break;
            default:
                this.fragment.onDialogDismissFinish(dialog);
        }
    }
}
