/*
 * Forwards a dialog's show event to one of four owners, casting the stored source and target
 * according to kind. Kind 1 is what UICustomDialogConfirmOTP.Builder.build() registers, passing
 * the builder and the OTP field. It leads to showKeyboardOnShow, which posts a
 * KeyboardShowRunnable after 300 ms. Kinds 0 and 1 open a keyboard. Kinds 2 and 3 hand an alert
 * dialog to an activity for button styling.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.dialog;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.widget.EditText;

import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.MVRegisterInformationActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.reginfoatstore.RegInfoAtStoreActivity;

// Routes dialog show events to the owner's handler chosen by kind
public final class DialogColorListener implements DialogInterface.OnShowListener {
    public final int kind;
    public final Object source;
    /**
     * Typed as KeyEvent.Callback because both views such as EditText and dialogs implement it, so
     * one field can hold either kind of target.
     */
    public final KeyEvent.Callback target;

    public DialogColorListener(Object source, KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.source = source;
        this.target = target;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        // Each case casts source and target to the types it expects. A kind paired with the wrong
        // objects fails with ClassCastException only when the dialog is shown, not at
        // construction.
        switch (kind) {
            case 0:
                DialogConfirmOTP.showKeyboardOnShow((DialogConfirmOTP) source, (EditText) target, dialog);
                break;
            case 1:
                UICustomDialogConfirmOTP.Builder.showKeyboardOnShow((UICustomDialogConfirmOTP.Builder) source, (EditText) target, dialog);
                break;
            case 2:
                MVRegisterInformationActivity.styleAlertButtons((MVRegisterInformationActivity) source, (AlertDialog) target, dialog);
                break;
            default:
                ((RegInfoAtStoreActivity) source).setDialogButtonColors((androidx.appcompat.app.AlertDialog) target, dialog);
                break;
        }
    }
}
