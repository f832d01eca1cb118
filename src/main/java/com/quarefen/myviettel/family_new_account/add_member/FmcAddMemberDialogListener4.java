package com.quarefen.myviettel.family_new_account.add_member;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;

/**
 * Routes a success dialog button to the handler. Index 0 calls submitSuccess, and any other
 * value calls closeSuccess, so only 0 is special.
 */
public final class FmcAddMemberDialogListener4 implements UIDialogImageCustomEdit.UIDialogCustomListener {
    public final int index;
    public final FmcAddMemberFragmentV2_4 handler;

    @Override // com.obtevo.tech.UIDialogImageCustomEdit.UIDialogCustomListener
    public final void onClick(Dialog dialog) {
        if(index==0) {
            FmcAddMemberFragmentV2_4.submitSuccess(handler,dialog);
        }else{
            FmcAddMemberFragmentV2_4.closeSuccess(handler,dialog);
        }

    }

    public FmcAddMemberDialogListener4(FmcAddMemberFragmentV2_4 handler, int index) {
        this.index = index;
        this.handler = handler;
    }
}
