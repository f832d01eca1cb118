/*
 * Forwards a dialog dismissal to one of two static TopupMobileFragment handlers, fixed by kind at
 * construction, passing the fragment and the dismissed dialog.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.topupmobile;

import android.content.DialogInterface;

public final class TopupMobileDismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final TopupMobileFragment fragment;

    public TopupMobileDismissListener(TopupMobileFragment topupMobileFragment, int i) {
        this.kind = i;
        this.fragment = topupMobileFragment;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        // Only 0 reaches handleDismiss; every other value goes to handleDismissAlt.
        switch (this.kind) {
            case 0:
                TopupMobileFragment.handleDismiss(this.fragment, dialogInterface);
                return;
            default:
                TopupMobileFragment.handleDismissAlt(this.fragment, dialogInterface);
                return;
        }
    }
}
