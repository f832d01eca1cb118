package com.sellania.myviettelV2.function.leftMenuV4;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;

// Routes a dialog button click to the left menu handler selected by type.
public final class LeftMenuDialogListener implements UIDialogImageCustomEdit.UIDialogCustomListener {
    public final int type;
    public final FragmentLeftMenuV4 fragment;

    public LeftMenuDialogListener(FragmentLeftMenuV4 fragmentLeftMenuV4, int i) {
        this.type = i;
        this.fragment = fragmentLeftMenuV4;
    }

    @Override
    public final void onClick(Dialog dialog) {
        // Only type 0 confirms the logout; any other value cancels it.
        switch (this.type) {
            case 0:
                this.fragment.onLogoutConfirm(dialog);
                return;
            default:
                this.fragment.onLogoutCancel(dialog);
                return;
        }
    }
}
