/*
 * Routes a dialog dismissal back to one of two fragments, chosen by the integer kind. Kind 0 casts
 * the held fragment to the KHDN request fragment; any other value casts it to the online request
 * fragment. Either way, the stored success flag and the dismissed dialog are passed to that
 * fragment's static handleDialogDismiss.
 */
package com.quarefen.myviettel.thaydoigiayto.khdn.guiyeucau;

import android.content.DialogInterface;

import com.quarefen.myviettel.thaydoigiayto.online.guiyeucau.GuiYeuCauOnlineFragment;
import com.gemvietnam.base.viper.ViewFragment;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final ViewFragment fragment;

    public final boolean success;

    public DialogDismissListener(ViewFragment fragment, boolean success, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.success = success;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // The fragment given to the constructor must match the kind, or the cast throws
        // ClassCastException when the dialog closes.
        switch (kind) {
            case 0: {

                GuiYeuCauOnlineKHDNFragment.handleDialogDismiss((GuiYeuCauOnlineKHDNFragment) fragment,success, dialog);
                break;
            }
            default:
                GuiYeuCauOnlineFragment.handleDialogDismiss((GuiYeuCauOnlineFragment) fragment,success, dialog);
                break;
        }
    }
}
