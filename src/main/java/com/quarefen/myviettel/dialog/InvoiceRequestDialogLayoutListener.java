/*
 * Runs one InvoiceRequestDialog method on each global layout pass of the view tree it is
 * registered on: checkKeyboardShowing for action 0 and updateSuggestVisibility otherwise.
 */
package com.quarefen.myviettel.dialog;

import android.view.ViewTreeObserver;

public final class InvoiceRequestDialogLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    // Selects which layout handler of the dialog is called.
    public final int action;
    public final InvoiceRequestDialog dialog;

    public InvoiceRequestDialogLayoutListener(InvoiceRequestDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onGlobalLayout() {
        switch (action) {
            case 0:
                dialog.checkKeyboardShowing();
                return;
            default:
                dialog.updateSuggestVisibility();
                return;
        }
    }
}
