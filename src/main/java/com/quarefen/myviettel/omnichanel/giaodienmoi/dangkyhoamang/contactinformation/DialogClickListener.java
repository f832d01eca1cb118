package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.contactinformation;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;

/**
 * Sends a dialog click to one of two fragment handlers. listenerType 0 (the submit button) goes to
 * invokeChangeSuccessDismiss2, and any other value (1, the close button) goes to invokeChangeSuccessDismiss3.
 */
public final class DialogClickListener implements UIDialogImageCustomEdit.UIDialogCustomListener {
    public final int listenerType;
    public final MVContractInformationFragment mvContractInformationFragment;

    public DialogClickListener(MVContractInformationFragment fragment, int listenerType) {
        this.listenerType = listenerType;
        this.mvContractInformationFragment = fragment;
    }

    @Override
    public final void onClick(Dialog dialog) {
        switch (this.listenerType) {
            case 0:
                MVContractInformationFragment.invokeChangeSuccessDismiss2(this.mvContractInformationFragment, dialog);
                return;
            default:
                MVContractInformationFragment.invokeChangeSuccessDismiss3(this.mvContractInformationFragment, dialog);
                return;
        }
    }
}
