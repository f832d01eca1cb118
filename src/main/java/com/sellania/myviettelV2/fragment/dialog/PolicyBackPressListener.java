/*
 * Relays the link dialog's back-press callback to MVPolicyDialog's static onLinkBackPress handler.
 */
package com.sellania.myviettelV2.fragment.dialog;

import com.quarefen.myviettel.dialog.LinkHtmlDialog;

public final class PolicyBackPressListener implements LinkHtmlDialog.OnBackPressDialog {
    public final void onBackPressDialog() {
        MVPolicyDialog.onLinkBackPress();
    }
}
