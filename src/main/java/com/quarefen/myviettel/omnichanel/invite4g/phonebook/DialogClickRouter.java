/*
 * Forwards a dialog button click to one of four static handlers on MVPhoneBookInvite4gFragment_4,
 * picked by the actionId fixed at construction, passing the stored fragment and the clicked dialog
 * along.
 */
package com.quarefen.myviettel.omnichanel.invite4g.phonebook;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;

public final class DialogClickRouter implements UIDialogImageCustomEdit.UIDialogCustomListener {
    public final int actionId;
    public final MVPhoneBookInvite4gFragment_4 listener;

    public DialogClickRouter(MVPhoneBookInvite4gFragment_4 listener, int actionId) {
        this.actionId = actionId;
        this.listener = listener;
    }

    @Override
    public final void onClick(Dialog dialog) {
        switch (this.actionId) {
            case 0:
                MVPhoneBookInvite4gFragment_4.showInformationFromDialog(this.listener, dialog);
                return;
            case 1:
                MVPhoneBookInvite4gFragment_4.dismissDialogAndFinish(this.listener, dialog);
                return;
            case 2:
                MVPhoneBookInvite4gFragment_4.returnToTabAndBack(this.listener, dialog);
                return;
            default:
                // Any actionId other than 0, 1 or 2, including negative values, ends up in
                // dismissDialogAndExit.
                MVPhoneBookInvite4gFragment_4.dismissDialogAndExit(this.listener, dialog);
                return;
        }
    }
}
