/*
 * Dialog click callback that passes the dialog, the stored fragment and the flag to one of three
 * static handlers on RegisterV3Fragment. The mode fixed at construction picks the handler.
 */
package com.quarefen.myviettel.login_register_v3.register.register_account;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;

public final class DialogChoiceListener implements UIDialogImageCustomEdit.UIDialogCustomListener {

    public final int mode;
    public final RegisterV3Fragment fragment;
    public final boolean flag;

    public DialogChoiceListener(RegisterV3Fragment fragment, boolean flag, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.flag = flag;
    }
    @Override
    public final void onClick(Dialog dialog) {
        // Modes 0 and 1 pick their own handlers. Any other value, negative ones included, falls to
        // the default handler, so a new mode needs its own case placed before default.
        switch (mode) {
            case 0:
                RegisterV3Fragment.onAccountRegisteredLogin(fragment, flag, dialog);
                break;
            case 1:
                RegisterV3Fragment.onAccountNotRegisteredLogin(fragment, flag, dialog);
                break;
            default:
                RegisterV3Fragment.onAccountNotRegisteredFixAccLogin(fragment, flag, dialog);
                break;
        }
    }
}
