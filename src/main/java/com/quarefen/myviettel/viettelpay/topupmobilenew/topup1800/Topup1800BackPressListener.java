package com.quarefen.myviettel.viettelpay.topupmobilenew.topup1800;

import com.quarefen.myviettel.dialog.LinkHtmlDialog;

/**
 * It has no state, so one instance can serve any number of dialogs.
 */
public final class Topup1800BackPressListener implements LinkHtmlDialog.OnBackPressDialog {
    @Override
    public final void onBackPressDialog() {
        // Back press on the link dialog is ignored.
    }
}
