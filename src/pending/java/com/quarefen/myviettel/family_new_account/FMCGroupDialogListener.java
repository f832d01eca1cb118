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
     * Target of every click; it is set once and handed to the static helper along with the dialog.
     */
    public final FMCGroupFragmentV2.RefreshCallback owner;

    public FMCGroupDialogListener(FMCGroupFragmentV2.RefreshCallback owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final void onClick(Dialog dialog) {
        // Values 1–4 have their own branch. 0 leaves the switch and runs dismissAndRefreshOnError,
        // and any other value, including negatives, runs refreshDataAdapterOnSuccess.
        switch (this.selector) {
            default: {
                FMCGroupFragmentV2.RefreshCallback.refreshDataAdapterOnSuccess(this.owner, dialog);
                return;
            }
            case 4: {
                FMCGroupFragmentV2.RefreshCallback.dismissAndRefreshOnSuccess(this.owner, dialog);
                return;
            }
            case 3: {
                FMCGroupFragmentV2.RefreshCallback.refreshAndReloadFmc(this.owner, dialog);
                return;
            }
            case 2: {
                FMCGroupFragmentV2.RefreshCallback.dismissRefreshAndReload(this.owner, dialog);
                return;
            }
            case 1: {
                FMCGroupFragmentV2.RefreshCallback.refreshDataAdapterOnError(this.owner, dialog);
                return;
            }
            case 0: 
        }
        FMCGroupFragmentV2.RefreshCallback.dismissAndRefreshOnError(this.owner, dialog);
    }
}
