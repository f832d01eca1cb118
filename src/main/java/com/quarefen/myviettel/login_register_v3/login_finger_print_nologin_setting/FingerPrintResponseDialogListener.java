/*
 * Dialog button listener that carries a Retrofit response captured at construction and passes it,
 * with the clicked dialog, to the fragment's closeFixSuccessDialog.
 */
package com.quarefen.myviettel.login_register_v3.login_finger_print_nologin_setting;

import android.app.Dialog;

import com.obtevo.UIDialogImageCustom;

import retrofit2.Response;

public final class FingerPrintResponseDialogListener implements UIDialogImageCustom.UIDialogCustomListener, UIDialogImageCustom.UIDialogCustomListenerDismis {
    public final int mode;
    /**
     * Raw Response kept from when the dialog was built, so the fragment can read the login result
     * after the user taps.
     */
    public final Response response;
    public final SetupFingerPrintNoLoginFragment fragment;

    public FingerPrintResponseDialogListener(SetupFingerPrintNoLoginFragment setupFingerPrintNoLoginFragment, Response response, int i) {
        this.mode = i;
        this.fragment = setupFingerPrintNoLoginFragment;
        this.response = response;
    }

    @Override
    public final void onClick(Dialog dialog) {
        // Every mode reaches closeFixSuccessDialog with the same stored response.
        switch (this.mode) {
            case 0:
                this.fragment.closeFixSuccessDialog(this.response, dialog);
                return;
            default:
                this.fragment.closeFixSuccessDialog(this.response, dialog);
                return;
        }
    }
}
