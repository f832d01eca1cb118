package com.sellania.myviettelV2.shareverification.activity;

import android.app.Dialog;

import com.obtevo.UIDialogImageCustom;
import com.sellania.myviettelV2.shareverification.dialog.ShareVerificationBySMS;

/**
 * One object serves both the SMS invite dialog and the image dialog. Sending forwards the
 * recipient's name and phone unchanged, and the dialog click forwards to the settings handler.
 */
public final class ShareVerificationDialogListener implements ShareVerificationBySMS.OnSendInviteClickListener, UIDialogImageCustom.UIDialogCustomListener {

    public final ShareVerificationActivity activity;

    public ShareVerificationDialogListener(ShareVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSendInviteClick(String recipientName, String recipientPhone) {
        activity.sendInviteFromActivity(recipientName, recipientPhone);
    }

    @Override
    public void onClick(Dialog dialog) {
        activity.onOpenSettingsClicked(dialog);
    }
}
