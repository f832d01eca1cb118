/*
 * Sends clicks on the mapping dialog's buttons to its close, cancel or confirm handler, according
 * to the action code given at construction.
 */
package com.sellania.myviettelV2.addresspicker.view;

import android.view.View;

public final class MappingDialogClickListener implements View.OnClickListener {
    public final int action;
    public final AddressPickerMappingDialog dialog;

    public MappingDialogClickListener(AddressPickerMappingDialog dialog, int i) {
        this.action = i;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Code 0 closes, 1 cancels, and any other code confirms.
        switch (this.action) {
            case 0:
                this.dialog.handleClose(view);
                break;
            case 1:
                this.dialog.handleCancel(view);
                break;
            default:
                this.dialog.handleConfirm(view);
                break;
        }
    }
}
