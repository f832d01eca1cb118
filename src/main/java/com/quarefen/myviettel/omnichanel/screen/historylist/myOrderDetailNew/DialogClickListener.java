/*
 * Routes dialog callbacks to MyOrderDetailNewFragment. The int click always goes to
 * onClaimSuccessDialogResult. The Dialog click picks a fragment method using the mode fixed at
 * construction.
 */
package com.quarefen.myviettel.omnichanel.screen.historylist.myOrderDetailNew;

import android.app.Dialog;

import com.obtevo.UIDialogImageCustom;
import com.obtevo.ttc.viewbox.InterfaceContract;

public final class DialogClickListener implements UIDialogImageCustom.UIDialogCustomListener, InterfaceContract.Button, UIDialogImageCustom.UIDialogCustomListenerDismis {
    public final int mode;
    public final MyOrderDetailNewFragment fragment;

    public DialogClickListener(MyOrderDetailNewFragment myOrderDetailNewFragment, int i) {
        this.mode = i;
        this.fragment = myOrderDetailNewFragment;
    }

    @Override
    public void onClick(int i) {
        this.fragment.onClaimSuccessDialogResult(i);
    }

    @Override
    public void onClick(Dialog dialog) {
        // Mode 0 dismisses through dismissDeletedItemDialog; every other mode, such as 1, falls
        // through to dismissDeletedItemPrompt.
        switch (this.mode) {
            case 0:
                this.fragment.dismissDeletedItemDialog(dialog);
                return;
            default:
                this.fragment.dismissDeletedItemPrompt(dialog);
                return;
        }
    }
}
