/*
 * Routes a click from a custom image dialog to one of six static handlers on
 * InvitePostPaidFragment. The handler is chosen by an integer fixed at construction, so one
 * listener class serves several dialogs of the same fragment.
 */
package com.quarefen.myviettel.omnichanel.invitepostpaid;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;

public final class InvitePostPaidDialogListener implements UIDialogImageCustomEdit.UIDialogCustomListener {
    public final int selector;

    public final InvitePostPaidFragment fragment;

    public InvitePostPaidDialogListener(InvitePostPaidFragment invitePostPaidFragment, int selector2) {
        this.selector = selector2;
        this.fragment = invitePostPaidFragment;
    }

    @Override
    public final void onClick(Dialog dialog) {
        // Selectors 0 to 4 each map to their own handler. Any other value, including negatives,
        // falls to the cancel handler; for example, selector 7 calls goBackFromCancelDialog.
        switch (selector) {
            case 0:
                InvitePostPaidFragment.goBackFromValidationDialog(fragment, dialog);
                return;
            case 1:
                InvitePostPaidFragment.showInformationAfterValidation(fragment, dialog);
                return;
            case 2:
                InvitePostPaidFragment.goBackFromSubmitDialog(fragment, dialog);
                return;
            case 3:
                InvitePostPaidFragment.goBackFromValidationSuccess(fragment, dialog);
                return;
            case 4:
                InvitePostPaidFragment.showInformationFromDialog(fragment, dialog);
                return;
            default:
                InvitePostPaidFragment.goBackFromCancelDialog(fragment, dialog);
        }
    }
}
