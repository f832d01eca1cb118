/*
 * Dialog button listener that hands the clicked dialog back to the setup fragment's
 * closeTurnOnOffDialog, so the fragment decides how to close it.
 */
package com.quarefen.myviettel.login_register_v3.login_finger_print_nologin_setting;

import android.app.Dialog;

import com.obtevo.UIDialogImageCustom;

public final class FingerPrintDialogListener implements UIDialogImageCustom.UIDialogCustomListener, UIDialogImageCustom.UIDialogCustomListenerDismis {
    public final int mode;
    public final SetupFingerPrintNoLoginFragment fragment;

    public FingerPrintDialogListener(SetupFingerPrintNoLoginFragment setupFingerPrintNoLoginFragment, int i) {
        this.mode = i;
        this.fragment = setupFingerPrintNoLoginFragment;
    }

    @Override
    public final void onClick(Dialog dialog) {
        // Both branches make the same call, so mode 0 and any other mode value behave alike.
        switch (this.mode) {
            case 0:
                this.fragment.closeTurnOnOffDialog(dialog);
                return;
            default:
                this.fragment.closeTurnOnOffDialog(dialog);
                return;
        }
    }
}
