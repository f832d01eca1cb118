/*
 * Passes a dialog click to a static handler on ChangePhoneActivity$3, with the stored owner and
 * the dialog as arguments. Mode 0 picks onDialogClickCase0 and any other mode picks
 * onDialogClickDefault.
 */
package com.quarefen.myviettel.activity;

import android.app.Dialog;

import com.obtevo.UIDialogImageCustom;

public final class ChangePhoneDialogListener implements UIDialogImageCustom.UIDialogCustomListener, UIDialogImageCustom.UIDialogCustomListenerDismis {
    public final int mode;
    public final ChangePhoneActivity$3 owner;
    public ChangePhoneDialogListener(ChangePhoneActivity$3 owner, int mode) { this.mode = mode; this.owner = owner; }

    @Override
    public final void onClick(Dialog dialog) {
        if (mode == 0) ChangePhoneActivity$3.onDialogClickCase0(owner, dialog);
        else ChangePhoneActivity$3.onDialogClickDefault(owner, dialog);
    }
}
