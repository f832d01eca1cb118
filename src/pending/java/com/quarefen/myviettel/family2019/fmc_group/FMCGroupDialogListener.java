/*
 * One listener class serves several dialogs on FMCGroupFragment. The index fixed at construction
 * picks which static fragment handler receives the fragment and the clicked dialog.
 */
package com.quarefen.myviettel.family2019.fmc_group;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;

// Forwards a dialog click to the fragment handler selected by index.
public final class FMCGroupDialogListener implements UIDialogImageCustomEdit.UIDialogCustomListener {
    public final FMCGroupFragment fragment;
    public final int index;

    /**
     * Both fields are final, so the handler choice and the target fragment are fixed for the
     * listener's lifetime.
     */
    public FMCGroupDialogListener(FMCGroupFragment fmcGroupFragment, int i) {
        this.index = i;
        this.fragment = fmcGroupFragment;
    }

    @Override
    public final void onClick(Dialog dialog) {
        // Indexes 0 to 5 each map to their own handler. Any other value, including negatives or
        // numbers above 5, falls through to onOtherDialogClick, so an unexpected index still
        // triggers a handler instead of being ignored.
        switch (this.index) {
            case 0:
                FMCGroupFragment.onFirstDialogClick(this.fragment, dialog);
                return;
            case 1:
                FMCGroupFragment.onSecondDialogClick(this.fragment, dialog);
                return;
            case 2:
                FMCGroupFragment.onThirdDialogClick(this.fragment, dialog);
                return;
            case 3:
                FMCGroupFragment.onFourthDialogClick(this.fragment, dialog);
                return;
            case 4:
                FMCGroupFragment.onFifthDialogClick(this.fragment, dialog);
                return;
            case 5:
                FMCGroupFragment.onSixthDialogClick(this.fragment, dialog);
                return;
            default:
                FMCGroupFragment.onOtherDialogClick(this.fragment, dialog);
                return;
        }
    }
}
