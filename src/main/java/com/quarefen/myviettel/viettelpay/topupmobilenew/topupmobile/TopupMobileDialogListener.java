/*
 * Handles a click in a UIDialogImageCustomEdit dialog by passing two strings captured at
 * construction, together with the dialog, to one of four static TopupMobileFragment handlers
 * chosen by kind.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.topupmobile;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;

public final class TopupMobileDialogListener implements UIDialogImageCustomEdit.UIDialogCustomListener {
    public final int kind;
    public final TopupMobileFragment fragment;
    public final String firstValue;
    public final String secondValue;

    public TopupMobileDialogListener(TopupMobileFragment topupMobileFragment, String str, String str2, int i) {
        this.kind = i;
        this.fragment = topupMobileFragment;
        this.firstValue = str;
        this.secondValue = str2;
    }

    @Override // com.obtevo.tech.UIDialogImageCustomEdit.UIDialogCustomListener
    public final void onClick(Dialog dialog) {
        // 0, 1 and 2 pick handlers A, B and C; any other kind, for example 3 or 9, falls through
        // to handleDialogClickD. Every handler receives firstValue before secondValue, in that
        // order.
        switch (this.kind) {
            case 0:
                TopupMobileFragment.handleDialogClickA(this.fragment, this.firstValue, this.secondValue, dialog);
                return;
            case 1:
                TopupMobileFragment.handleDialogClickB(this.fragment, this.firstValue, this.secondValue, dialog);
                return;
            case 2:
                TopupMobileFragment.handleDialogClickC(this.fragment, this.firstValue, this.secondValue, dialog);
                return;
            default:
                TopupMobileFragment.handleDialogClickD(this.fragment, this.firstValue, this.secondValue, dialog);
                return;
        }
    }
}
