/*
 * Routes clicks from a custom image dialog and from suggestion rows back to one
 * InvitePostPaidTabFragment. A dialog click is dispatched by the action type fixed at
 * construction. An invite tap passes the row position to a static fragment handler.
 */
package com.quarefen.myviettel.omnichanel.invitepostpaid.invite;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;

public final class InvitePostPaidActionListener implements UIDialogImageCustomEdit.UIDialogCustomListener, SuggestPhoneAdapter.ItemSuggestPhoneListener {
    public final int actionType;
    public final InvitePostPaidTabFragment fragment;

    public InvitePostPaidActionListener(InvitePostPaidTabFragment fragment, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @Override
    public void onClick(Dialog dialog) {
        // 0 closes the dialog, 1 opens the post-paid tab, and any other value closes it and goes
        // back.
        switch (this.actionType) {
            case 0:
                this.fragment.closeTurnDialog(dialog);
                break;
            case 1:
                this.fragment.openPostPaidTab(dialog);
                break;
            default:
                this.fragment.closeTurnDialogAndBack(dialog);
                break;
        }
    }

    @Override
    public void onInviteClicked(int position) {
        InvitePostPaidTabFragment.handleSuggestInviteClick(this.fragment, position);
    }

}
