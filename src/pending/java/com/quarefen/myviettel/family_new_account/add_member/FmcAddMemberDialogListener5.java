package com.quarefen.myviettel.family_new_account.add_member;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;

/**
 * Routes a fail dialog button to the handler. Index 0 calls handleFailSubmit, and any other value
 * calls handleFailClose, so only 0 is special.
 */
public final class FmcAddMemberDialogListener5 implements UIDialogImageCustomEdit.UIDialogCustomListener {
    public final int index;
    public final FmcAddMemberFragmentV2.FailDialogHandler handler;

    @Override // com.obtevo.tech.UIDialogImageCustomEdit.UIDialogCustomListener
    public final void onClick(Dialog dialog) {
        if(index==0) {
            FmcAddMemberFragmentV2.FailDialogHandler.handleFailSubmit(handler,dialog);
        }else{
            FmcAddMemberFragmentV2.FailDialogHandler.handleFailClose(handler,dialog);
        }

    }

    public FmcAddMemberDialogListener5(FmcAddMemberFragmentV2.FailDialogHandler handler, int index) {
        this.index = index;
        this.handler = handler;
    }
}
