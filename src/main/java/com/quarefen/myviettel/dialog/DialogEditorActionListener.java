/*
 * Sends an editor action from a TextView to the handler of one of four dialog types, chosen by
 * action, and returns that handler's result as the consumed flag. The owner is typed only as
 * View.OnCreateContextMenuListener and is cast in each case.
 */
package com.quarefen.myviettel.dialog;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

public final class DialogEditorActionListener implements TextView.OnEditorActionListener {

    // Selects which dialog type the owner is and which handler is called.
    public final int action;
    public final View.OnCreateContextMenuListener owner;

    public DialogEditorActionListener(View.OnCreateContextMenuListener owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // 0 means BaseOtpDialog, 1 CountrySelectionBottomSheet, 2 DialogPreToPosCommon, and any
        // other value InvoiceRequestDialog; the owner must be of the type its action names or the
        // cast throws.
        switch (action) {
            case 0:
                return ((BaseOtpDialog) owner).onOtpEditorAction(textView, i, keyEvent);
            case 1:
                return ((CountrySelectionBottomSheet) owner).onSearchEditorAction(textView, i, keyEvent);
            case 2:
                return ((DialogPreToPosCommon) owner).onPhoneEditorAction(textView, i, keyEvent);
            default:
                return ((InvoiceRequestDialog) owner).onEditorAction(textView, i, keyEvent);
        }
    }
}
