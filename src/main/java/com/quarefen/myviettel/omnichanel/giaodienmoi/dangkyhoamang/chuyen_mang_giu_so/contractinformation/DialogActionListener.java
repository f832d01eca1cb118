/*
 * Adapts callbacks from a link dialog and a custom image dialog into one object whose kind is
 * fixed at construction; the click callback closes the dialog it receives, and the back-press
 * callback takes no action.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.contractinformation;

import android.app.Dialog;

import com.obtevo.UIDialogImageCustom;
import com.quarefen.myviettel.dialog.LinkHtmlDialog;

public final class DialogActionListener implements LinkHtmlDialog.OnBackPressDialog, UIDialogImageCustom.UIDialogCustomListener, UIDialogImageCustom.UIDialogCustomListenerDismis {
    public final int kind;
    public DialogActionListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onBackPressDialog() {
        switch (kind){
            case 0:
                // the fragment's back-press callbacks are empty
                break;
            default:
                // the fragment's back-press callbacks are empty
                break;
        }
    }

    @Override
    public final void onClick(Dialog dialog) {
        // Kind 1 and every other kind both just dismiss the given dialog, so closing never depends
        // on kind.
        switch (kind){
            case 1:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
