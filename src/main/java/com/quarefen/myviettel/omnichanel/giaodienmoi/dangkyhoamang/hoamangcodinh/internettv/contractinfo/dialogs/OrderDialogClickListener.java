/*
 * Handles clicks on the success dialog's views, which are told apart by index (0 for accept, 1 for
 * close). Both branches dismiss the dialog before calling onCloseSuccessDialog, so the subclass
 * hook runs after the dialog is gone.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.contractinfo.dialogs;

import android.view.View;

public final class OrderDialogClickListener implements View.OnClickListener {

    private final int index;
    private final MVSuccessOrderDialog dialog;

    public OrderDialogClickListener(MVSuccessOrderDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0: {
                dialog.dismiss();
                dialog.onCloseSuccessDialog();
                break;
            }
            default: {
                dialog.dismiss();
                dialog.onCloseSuccessDialog();
                break;
            }
        }
    }

}
