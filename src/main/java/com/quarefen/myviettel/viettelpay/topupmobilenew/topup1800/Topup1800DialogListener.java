/*
 * Maps a confirm click in the custom edit dialog to one of three Topup1800Fragment actions,
 * handing each the stored text and the clicked dialog.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.topup1800;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;

public final class Topup1800DialogListener implements UIDialogImageCustomEdit.UIDialogCustomListener {
    public final int caseId;
    public final Topup1800Fragment fragment;
    public final String text;
    public Topup1800DialogListener(com.quarefen.myviettel.viettelpay.topupmobilenew.topup1800.Topup1800Fragment fragment, String text, int caseId) { this.caseId = caseId;
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public final void onClick(Dialog dialog) {
        // caseId 0 calls confirmVnPaySaveCard and 1 calls confirmVnPaySkipSaveCard; every other
        // value, negatives included, calls openVtPayWebView.
        switch (caseId) {
            case 0: fragment.confirmVnPaySaveCard(text, dialog); break;
            case 1: fragment.confirmVnPaySkipSaveCard(text, dialog); break;
            default: fragment.openVtPayWebView(text, dialog); break;
        }
    }
}
