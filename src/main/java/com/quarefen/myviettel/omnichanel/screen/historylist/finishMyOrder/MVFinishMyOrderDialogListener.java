/*
 * Routes a click from a custom image dialog back to the fragment that owns it: type 0 submits the
 * refresh dialog and any other type dismisses it.
 */
package com.quarefen.myviettel.omnichanel.screen.historylist.finishMyOrder;

import android.app.Dialog;

import com.obtevo.UIDialogImageCustom;

public final class MVFinishMyOrderDialogListener implements UIDialogImageCustom.UIDialogCustomListener, UIDialogImageCustom.UIDialogCustomListenerDismis {
    public final int type;
    public final MVFinishMyOrderFragment fragment;

    public MVFinishMyOrderDialogListener(MVFinishMyOrderFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(Dialog dialog) {
        // Only 0 is singled out, so a negative or unexpected type also dismisses.
        switch (type){
            case 0:
                fragment.submitRefreshDialog(dialog);
                break;
            default:
                fragment.dismissRefreshDialog(dialog);
                break;

        }

    }
}
