/*
 * Click listener for the SMS share dialog that ignores the clicked view and, based on the selector
 * fixed at construction, either dismisses the dialog or sends an invite.
 */
package app.share.verification;

import android.view.View;

import com.sellania.myviettelV2.shareverification.dialog.ShareVerificationBySMS;

public final class ShareSmsClickListener implements View.OnClickListener {
    public final ShareVerificationBySMS dialog;
    public final int selector;

    public ShareSmsClickListener(ShareVerificationBySMS shareVerificationBySMS, int i) {
        this.selector = i;
        this.dialog = shareVerificationBySMS;
    }

    @Override
    public final void onClick(View view) {
        // Selectors 0 and 1 both only dismiss, so only values other than 0 and 1 send the invite.
        switch (this.selector) {
            case 0:
                this.dialog.dismiss();
                return;
            case 1:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.sendInvite();
                return;
        }
    }
}
