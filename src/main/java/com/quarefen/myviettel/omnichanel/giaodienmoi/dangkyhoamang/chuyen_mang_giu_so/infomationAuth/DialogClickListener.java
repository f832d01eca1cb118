/*
 * Implements the custom dialog listener so that a click closes the dialog it receives; the action
 * value fixed at construction picks a branch in onClick, and each branch calls dismiss.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.infomationAuth;

import android.app.Dialog;

import com.obtevo.UIDialogImageCustomV5New2;

// Forwards a dialog click to the fragment handler selected by action.
public final class DialogClickListener implements UIDialogImageCustomV5New2.UIDialogCustomListener {
    /**
     * 0 takes the first branch of onClick; any other value takes the second.
     */
    public final int action;

    public DialogClickListener(int i) {
        this.action = i;
    }

    @Override
    public final void onClick(Dialog dialog) {
        int i = this.action;
        if (i == 0) {
            dialog.dismiss();
        } else {
            dialog.dismiss();
        }
    }
}
