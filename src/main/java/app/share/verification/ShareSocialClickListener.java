/*
 * Click listener for the social share dialog that ignores the clicked view and, based on the
 * selector fixed at construction, either dismisses the dialog or shares at once.
 */
package app.share.verification;

import android.view.View;

import com.sellania.myviettelV2.shareverification.dialog.ShareVerificationBySocial;

public final class ShareSocialClickListener implements View.OnClickListener {
    public final ShareVerificationBySocial dialog;
    public final int selector;

    public ShareSocialClickListener(ShareVerificationBySocial shareVerificationBySocial, int i) {
        this.selector = i;
        this.dialog = shareVerificationBySocial;
    }

    @Override
    public final void onClick(View view) {
        // Selectors 0 and 1 behave the same and only dismiss; sharing happens only for any other
        // value.
        switch (this.selector) {
            case 0:
                this.dialog.dismiss();
                return;
            case 1:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.shareNow();
                return;
        }
    }
}
