/*
 * Routes a view click to one of two handlers on the owning setup fragment, chosen by an integer
 * mode fixed at construction.
 */
package com.quarefen.myviettel.login_register_v3.login_finger_print_nologin_setting;

import android.view.View;

public final class FingerPrintClickListener implements View.OnClickListener {
    public final int mode;
    public final SetupFingerPrintNoLoginFragment fragment;

    public FingerPrintClickListener(SetupFingerPrintNoLoginFragment setupFingerPrintNoLoginFragment, int i) {
        this.mode = i;
        this.fragment = setupFingerPrintNoLoginFragment;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 sends the click to onFingerToggle; every other mode value, not just 1, falls to
        // onBackClick.
        switch (this.mode) {
            case 0:
                this.fragment.onFingerToggle(view);
                return;
            default:
                this.fragment.onBackClick(view);
                return;
        }
    }
}
