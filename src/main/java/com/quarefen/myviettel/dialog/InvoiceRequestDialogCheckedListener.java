/*
 * Routes a checked-state change from a CompoundButton to one of two InvoiceRequestDialog handlers:
 * action 0 goes to onMstCheckedChange and any other value to onCodeRelationshipCheckedChange. Both
 * get the button and its new state unchanged.
 */
package com.quarefen.myviettel.dialog;

import android.widget.CompoundButton;

public final class InvoiceRequestDialogCheckedListener implements CompoundButton.OnCheckedChangeListener {

    // Selects which checked-change handler of the dialog is called.
    public final int action;
    public final InvoiceRequestDialog dialog;

    public InvoiceRequestDialogCheckedListener(InvoiceRequestDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // z is the new checked state as delivered by the platform; it is not inverted or filtered
        // here.
        switch (action) {
            case 0:
                dialog.onMstCheckedChange(compoundButton, z);
                return;
            default:
                dialog.onCodeRelationshipCheckedChange(compoundButton, z);
                return;
        }
    }
}
