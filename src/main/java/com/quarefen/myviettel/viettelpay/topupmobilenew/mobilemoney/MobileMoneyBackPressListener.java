/*
 * Adapts the link HTML dialog's back-press callback by forwarding each back press to the static
 * TopupMobileMoneyFragment_2.onLinkDialogBackPressed.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.mobilemoney;

import com.quarefen.myviettel.dialog.LinkHtmlDialog;

public final class MobileMoneyBackPressListener implements LinkHtmlDialog.OnBackPressDialog {
    @Override
    public final void onBackPressDialog() {
        TopupMobileMoneyFragment_2.onLinkDialogBackPressed();
    }
}
