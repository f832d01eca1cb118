package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.contactinformation;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;

/**
 * Sends a dialog click to one of two fragment handlers. i == 0 goes to invokeChangeSuccessDismiss2, and any
 * other value goes to invokeChangeSuccessDismiss3.
 */
public final class DialogClickListener implements UIDialogImageCustomEdit.UIDialogCustomListener {
    public final int i;
    public final MVContractInformationFragment mvContractInformationFragment;

    public DialogClickListener(MVContractInformationFragment fragment, int i) {
        this.i = i;
        this.mvContractInformationFragment = fragment;
    }

    @Override
    public final void onClick(Dialog dialog) {
        switch (this.i) {
            case 0:
                MVContractInformationFragment.invokeChangeSuccessDismiss2(this.mvContractInformationFragment, dialog);
                return;
            default:
                MVContractInformationFragment.invokeChangeSuccessDismiss3(this.mvContractInformationFragment, dialog);
                return;
        }
    }
}
