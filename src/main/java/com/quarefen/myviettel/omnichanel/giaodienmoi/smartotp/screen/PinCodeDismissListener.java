/*
 * Sends a dialog's dismissal to the PIN screen that owns it, with type choosing the screen: 0 for
 * change, 1 for register, and any other value for reset.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.screen;

import android.content.DialogInterface;

import com.jalrolix.vtecommerce.base.view.BaseFragment;

public final class PinCodeDismissListener implements DialogInterface.OnDismissListener {
    public final int type;
    /**
     * Held as BaseFragment and cast in onDismiss, so it must be the fragment class its type
     * selects or a ClassCastException follows.
     */
    public final BaseFragment fragment;

    public PinCodeDismissListener(BaseFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch(this.type) {
            case 0:
                ((ChangePinCodeFragment) this.fragment).handleDialogDismissed(dialogInterface);
                return;
            case 1:
                RegisterPinCodeFragment.onSuccessDialogDismissed((RegisterPinCodeFragment)this.fragment, dialogInterface);
                return;
            default:
                ((ResetPinCodeFragment)this.fragment).onResultDialogDismissed(dialogInterface);
        }
    }
}
