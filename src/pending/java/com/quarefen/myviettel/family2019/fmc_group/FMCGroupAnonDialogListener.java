/*
 * Each instance binds one FMCGroupFragmentCallback and a fixed index, so a single listener class
 * can serve several dialogs. The chosen static handler receives the owner and the dialog that was
 * clicked.
 */
package com.quarefen.myviettel.family2019.fmc_group;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;

// Forwards a dialog click to the callback handler selected by index.
public final class FMCGroupAnonDialogListener implements UIDialogImageCustomEdit.UIDialogCustomListener {
    public final FMCGroupFragmentCallback owner;
    public final int index;

    /**
     * The index is final, so a listener's target handler cannot change after construction.
     */
    public FMCGroupAnonDialogListener(FMCGroupFragmentCallback callback, int i) {
        this.index = i;
        this.owner = callback;
    }

    @Override
    public final void onClick(Dialog dialog) {
        // Only 0, 1 and 2 have their own handlers. Any other value, negatives included, goes to
        // onOtherDialogClick.
        switch (this.index) {
            case 0:
                FMCGroupFragmentCallback.onFirstDialogClick(this.owner, dialog);
                return;
            case 1:
                FMCGroupFragmentCallback.onSecondDialogClick(this.owner, dialog);
                return;
            case 2:
                FMCGroupFragmentCallback.onThirdDialogClick(this.owner, dialog);
                return;
            default:
                FMCGroupFragmentCallback.onOtherDialogClick(this.owner, dialog);
                return;
        }
    }
}
