/*
 * Routes clicks on the register-condition dialog to its cancel, close or continue handler,
 * according to an integer fixed at construction.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.dialog_cmgs;

import android.view.View;

// Dispatches clicks to the DialogRegisterCondition handler selected by actionId.
public final class RegisterConditionClickListener implements View.OnClickListener {
    public final int actionId;
    public final DialogRegisterCondition dialog;

    public RegisterConditionClickListener(DialogRegisterCondition dialogRegisterCondition, int i) {
        this.actionId = i;
        this.dialog = dialogRegisterCondition;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 cancels and 1 closes; any other value, such as 2 or -1, continues, so an
        // unexpected id still gets a handler.
        switch (this.actionId) {
            case 0:
                this.dialog.onCancelClick(view);
                return;
            case 1:
                this.dialog.onCloseClick(view);
                return;
            default:
                this.dialog.onContinueClick(view);
                return;
        }
    }
}
