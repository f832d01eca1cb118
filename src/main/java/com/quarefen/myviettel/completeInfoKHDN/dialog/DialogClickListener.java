/*
 * Routes clicks on the dialog's buttons by type: 0 closes the dialog, and any other value submits
 * the selection.
 */
package com.quarefen.myviettel.completeInfoKHDN.dialog;

import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
    public final int clickType;
    public final DialogAddSubCompleteKHDN dialog;

    public DialogClickListener(DialogAddSubCompleteKHDN dialog, int type) {
        this.clickType = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (clickType) {
            case 0:
                dialog.closeDialog(v);
                return;
            default:
                dialog.submitSelection(v);
                return;
        }
    }
}
