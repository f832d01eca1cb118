/*
 * Dialog click callback that passes the dialog and the stored fragment to one of two static
 * sign-up handlers on RegisterV3Fragment, chosen by the mode given at construction.
 */
package com.quarefen.myviettel.login_register_v3.register.register_account;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;

public final class DialogConfirmListener implements UIDialogImageCustomEdit.UIDialogCustomListener {

    public final int mode;
    public final RegisterV3Fragment fragment;

    public DialogConfirmListener(RegisterV3Fragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
    @Override
    public final void onClick(Dialog dialog) {
        // Only mode 0 reaches onAccountRegisteredSignUp; every other value goes to
        // onAccountNotRegisteredSignUp.
        switch (mode) {
            case 0:
                RegisterV3Fragment.onAccountRegisteredSignUp(fragment, dialog);
                break;
            default:
                RegisterV3Fragment.onAccountNotRegisteredSignUp(fragment, dialog);
                break;
        }
    }
}
