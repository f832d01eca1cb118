package com.quarefen.myviettel.family_new_account;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;

/**
 * Forwards dialog clicks to the static fragment action picked by {@code selector}.
 */
public final class FMCGroupStaticDialogListener
implements UIDialogImageCustomEdit.UIDialogCustomListener {
    /**
     * No fragment is held; every action is a static helper that only gets the dialog.
     */
    public final int selector;

    public FMCGroupStaticDialogListener(int selector) {
        this.selector = selector;
    }

    @Override
    public final void onClick(Dialog dialog) {
        // 0 leaves the switch for dismissAndPostEsim, 1 runs the Alt variant, and any other
        // value cancels member deletion.
        switch (this.selector) {
            default: {
                FMCGroupFragmentV2.handleCancelDelete(dialog);
                return;
            }
            case 1: 
            {
                FMCGroupFragmentV2_4.dismissAndPostEsimAlt(dialog);
                return;
            }
            case 0: 
        }
        FMCGroupFragmentV2_4.dismissAndPostEsim(dialog);
    }
}
