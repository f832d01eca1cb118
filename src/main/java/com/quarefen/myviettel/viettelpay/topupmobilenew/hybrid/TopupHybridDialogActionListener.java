/*
 * Sends a dialog's click back to the hybrid top-up fragment, along with two strings and the dialog
 * itself. caseIndex is fixed at construction and chooses which of two fragment link methods runs.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.hybrid;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;

public final class TopupHybridDialogActionListener implements
        UIDialogImageCustomEdit.UIDialogCustomListener {
    public final int caseIndex;
    public final TopupHybridFragment fragment;

    public TopupHybridDialogActionListener( TopupHybridFragment fragment, String stringArg, String stringArg2, int i) {
        this.caseIndex = i;
        this.fragment = fragment;
        this.stringArg = stringArg;
        this.stringArg2 = stringArg2;
    }
    public final String stringArg;
    public final String stringArg2;

    @Override
    public final void onClick(Dialog dialog) {
        // Index 0 selects linkZaloPayAndCreateToken; every other value, negatives included, falls
        // through to linkMomoAndCreateToken.
        switch (caseIndex) {
            case 0:
                fragment.linkZaloPayAndCreateToken(stringArg, stringArg2, dialog);
                return;
            default:
                fragment.linkMomoAndCreateToken(stringArg, stringArg2, dialog);
        }
    }
}
