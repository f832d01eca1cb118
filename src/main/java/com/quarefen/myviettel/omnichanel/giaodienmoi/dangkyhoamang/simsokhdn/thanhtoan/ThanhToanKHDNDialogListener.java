/*
 * Serves as both a button-index listener and a dialog listener for the fragment, and each role
 * picks its handler from the one constructor index.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thanhtoan;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.obtevo.ttc.viewbox.InterfaceContract;

public final class ThanhToanKHDNDialogListener implements InterfaceContract.Button, UIDialogImageCustomEdit.UIDialogCustomListener {

    public final ThanhToanKHDNFragment bean;
    public final int index;

    public ThanhToanKHDNDialogListener(ThanhToanKHDNFragment fragment, int i) {
        this.index = i;
        this.bean = fragment;
    }

    @Override
    public void onClick(int i) {
        switch (index) {
            case 0:
                bean.onPopupDismissImpl(i);
                break;
            default:
                bean.dismissConfirmDialogOnDismissImpl(i);
                break;
        }
    }

    @Override
    public void onClick(Dialog dialog) {
        switch (index) {
            // This switch tests only 2 while the int callback tests only 0, so an index of 0 sends
            // dialog clicks to dismissAndFinishWithSurveyImpl.
            case 2:
                bean.dismissAndFinishImpl(dialog);
                break;
            default:
                bean.dismissAndFinishWithSurveyImpl(dialog);
                break;
        }
    }
}
