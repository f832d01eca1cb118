/*
 * Routes the dialog's three controls to their handlers by index: 0 is try-now, 1 is the close
 * icon, and any other value is continue.
 */
package com.sellania.myviettelV2.featureupdate.dialog;

import android.view.View;

public final class DialogButtonClickListener implements View.OnClickListener {
    // 0: try now, 1: close, other: continue
    public final int buttonIndex;
    public final FeatureUpdateRedirectDialog dialog;

    public DialogButtonClickListener(FeatureUpdateRedirectDialog dialog, int i) {
        this.buttonIndex = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The handlers called here check the dialog's lock themselves, so clicks made during the
        // countdown are ignored there rather than here.
        switch (buttonIndex) {
            case 0:
                dialog.onTammiClicked(view);
                return;
            case 1:
                dialog.onCloseClicked(view);
                return;
            default:
                dialog.onContinueClicked(view);
                return;
        }
    }
}
