/*
 * Passes a dialog button click to ChangePackCDActivity_3: mode 0 calls dismissAndFinish and every
 * other mode calls dismissAndRefresh, each with the clicked dialog.
 */
package com.quarefen.myviettel.activity;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;

public final class ChangePackDialogListener implements UIDialogImageCustomEdit.UIDialogCustomListener {
    public final int mode;
    public final ChangePackCDActivity_3 owner;
    public ChangePackDialogListener(ChangePackCDActivity_3 owner, int mode) { this.mode = mode; this.owner = owner; }

    @Override
    public final void onClick(Dialog dialog) {
        if (mode == 0) owner.dismissAndFinish(dialog);
        else owner.dismissAndRefresh(dialog);
    }
}
