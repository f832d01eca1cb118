/*
 * Routes two dialog callbacks to static handlers. A custom-dialog click hands its Dialog to
 * TopupHybridFragment's dismiss action, and a link dialog's back press notifies
 * TopupHybridFragment_3.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.hybrid;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.dialog.LinkHtmlDialog;

public final class TopupHybridDialogListener implements UIDialogImageCustomEdit.UIDialogCustomListener, LinkHtmlDialog.OnBackPressDialog {
    @Override
    public void onClick(Dialog dialog) {
        TopupHybridFragment.dismissDialogAction(dialog);
    }

    @Override
    public void onBackPressDialog() {
        TopupHybridFragment_3.onLinkDialogBackPressed();
    }
}
