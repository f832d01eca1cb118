/*
 * Adapts a dialog button click to a static handler on FmcAddMemberFragmentV2, passing the fragment
 * and the clicked Dialog; the index set at construction picks acceptAddConfirm for 0 or
 * acceptFeeWarning for anything else.
 */
package com.quarefen.myviettel.family_new_account.add_member;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;

public final class FmcAddMemberDialogListener2 implements UIDialogImageCustomEdit.UIDialogCustomListener {
    /**
     * Fixed at construction, so one instance always routes to the same handler.
     */
    public final int index;
    public final FmcAddMemberFragmentV2 fragment;
    public FmcAddMemberDialogListener2(FmcAddMemberFragmentV2 fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(Dialog dialog) {
        // Only index 0 goes to acceptAddConfirm. Every other value, not just 1, falls through
        // to acceptFeeWarning.
        switch (index) {
            case 0:
                FmcAddMemberFragmentV2.acceptAddConfirm(fragment,dialog);
                break;
            default:
                FmcAddMemberFragmentV2.acceptFeeWarning(fragment,dialog);break;
        }

    }
}
