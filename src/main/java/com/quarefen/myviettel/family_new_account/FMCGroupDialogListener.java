package com.quarefen.myviettel.family_new_account;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;

/**
 * Forwards dialog clicks to the refresh callback action picked by {@code selector}.
 */
public final class FMCGroupDialogListener
implements UIDialogImageCustomEdit.UIDialogCustomListener {
    public final int selector;
    /**
     * Target of every click; it is set once, and its handler gets the dialog.
     */
    public final FMCGroupFragmentV2_3 owner;

    public FMCGroupDialogListener(FMCGroupFragmentV2_3 owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final void onClick(Dialog dialog) {
        // Values 1–4 have their own branch. 0 leaves the switch and runs dismissAndNotifyAdapterOnError,
        // and any other value, including negatives, runs notifyAdapterOnSuccess.
        switch (this.selector) {
            default: {
                this.owner.notifyAdapterOnSuccess(dialog);
                return;
            }
            case 4: {
                this.owner.dismissAndNotifyAdapter(dialog);
                return;
            }
            case 3: {
                this.owner.refreshAndPostReload(dialog);
                return;
            }
            case 2: {
                this.owner.refreshDismissAndPostReload(dialog);
                return;
            }
            case 1: {
                this.owner.notifyAdapterOnError(dialog);
                return;
            }
            case 0: 
        }
        this.owner.dismissAndNotifyAdapterOnError(dialog);
    }
}
