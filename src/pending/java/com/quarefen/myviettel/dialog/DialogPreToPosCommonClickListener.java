/*
 * Routes a click to one of six static handlers on DialogPreToPosCommon, passing the stored dialog
 * as the first argument: 0 close, 1 confirm, 2 clear the phone field, 3 cancel, 4 outside tap, and
 * any other value back.
 */
package com.quarefen.myviettel.dialog;

import android.view.View;

public final class DialogPreToPosCommonClickListener implements View.OnClickListener {

    // Selects which click handler of the dialog is called.
    public final int action;
    public final DialogPreToPosCommon dialog;

    public DialogPreToPosCommonClickListener(DialogPreToPosCommon dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The cases are checked in order with no fall-through, since each one returns right after
        // its handler.
        switch (action) {
            case 0:
                DialogPreToPosCommon.onCloseClick(dialog, view);
                return;
            case 1:
                DialogPreToPosCommon.onConfirmClick(dialog, view);
                return;
            case 2:
                DialogPreToPosCommon.onClearPhoneClick(dialog, view);
                return;
            case 3:
                DialogPreToPosCommon.onCancelClick(dialog, view);
                return;
            case 4:
                DialogPreToPosCommon.onOutsideClick(dialog, view);
                return;
            // Any value above 4 or below 0 is treated as a back click.
            default:
                DialogPreToPosCommon.onBackClick(dialog, view);
                return;
        }
    }
}
