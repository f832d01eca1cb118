/*
 * Passes a dialog button press from UIDialogImageCustomEdit on to ConfirmOTP. Both switch branches
 * call onSuccessDialogClick with the pressed dialog, so the index never changes the outcome.
 */
package com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.dialog;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;

public final class ConfirmOTPDialogListener implements UIDialogImageCustomEdit.UIDialogCustomListener {
    /**
     * Used only to choose a switch branch.
     */
    public final int index;
    public final ConfirmOTP corfirm;

    public ConfirmOTPDialogListener(ConfirmOTP corfirm, int i) {
        this.index = i;
        this.corfirm = corfirm;
    }

    @Override
    public final void onClick(Dialog dialog) {
        switch (this.index) {
            case 0:
                this.corfirm.onSuccessDialogClick(dialog);
                return;
            default:
                this.corfirm.onSuccessDialogClick(dialog);
                return;
        }
    }
}
