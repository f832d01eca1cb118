/*
 * Forwards a focus change either to the OTP input handler of BaseOtpDialog for action 0 or to the
 * phone input handler of DialogPreToPosCommon for any other action, casting the shared owner field
 * to match.
 */
package com.quarefen.myviettel.dialog;

import android.view.View;

public final class DialogFocusChangeListener implements View.OnFocusChangeListener {

    // Selects which dialog type the owner is and which handler is called.
    public final int action;
    public final View.OnCreateContextMenuListener owner;

    public DialogFocusChangeListener(View.OnCreateContextMenuListener owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        switch (action) {
            case 0:
                ((BaseOtpDialog) owner).onOtpFocusChange(view, z);
                return;
            // Every non-zero action, negatives included, takes this branch, so the owner must then
            // be a DialogPreToPosCommon.
            default:
                ((DialogPreToPosCommon) owner).onPhoneFocusChange(view, z);
                return;
        }
    }
}
