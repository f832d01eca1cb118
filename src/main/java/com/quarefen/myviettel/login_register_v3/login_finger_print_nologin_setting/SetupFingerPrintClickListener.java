/*
 * Forwards a click from a UIDialogImageCustom dialog to the setup fragment, passing the token
 * model captured at construction and the clicked dialog so the fragment can close it. The same
 * object is also declared as the dialog's dismiss listener.
 */
package com.quarefen.myviettel.login_register_v3.login_finger_print_nologin_setting;

import android.app.Dialog;

import com.obtevo.UIDialogImageCustom;
import com.sellania.myviettel.paser.RestTokenModel;

public final class SetupFingerPrintClickListener
        implements UIDialogImageCustom.UIDialogCustomListener,
        UIDialogImageCustom.UIDialogCustomListenerDismis {
    // Selects which fragment callback handles the dialog click
    public final int type;
    public final SetupFingerPrintNoLoginFragment fragment;
    public final RestTokenModel tokenModel;

    public SetupFingerPrintClickListener(SetupFingerPrintNoLoginFragment fragment, RestTokenModel tokenModel, int type) {
        this.type = type;
        this.fragment = fragment;
        this.tokenModel = tokenModel;
    }

    @Override
    public final void onClick(Dialog dialog) {
        // Case 0 and every other value both call closeMobileSuccessDialog, so type does not change
        // the result.
        switch (type) {
            case 0:
                this.fragment.closeMobileSuccessDialog(this.tokenModel, dialog);
                break;
            default:
                this.fragment.closeMobileSuccessDialog(this.tokenModel, dialog);
                break;
        }
    }
}
