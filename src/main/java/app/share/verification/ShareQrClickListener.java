/*
 * Click listener that runs one of three actions of the QR share dialog, chosen by the selector
 * fixed at construction. The clicked view is ignored, so one class can back several buttons of the
 * same dialog.
 */
package app.share.verification;

import android.view.View;

import com.sellania.myviettelV2.shareverification.dialog.ShareVerificationByQR;

public final class ShareQrClickListener implements View.OnClickListener {
    public final ShareVerificationByQR dialog;
    public final int selector;

    public ShareQrClickListener(ShareVerificationByQR shareVerificationByQR, int i) {
        this.selector = i;
        this.dialog = shareVerificationByQR;
    }

    @Override
    public final void onClick(View view) {
        // Selector 0 closes, 1 downloads and any other value closes and shares, as the dialog's own
        // button lambdas do.
        switch (this.selector) {
            case 0:
                this.dialog.dismiss();
                return;
            case 1:
                this.dialog.downloadQr();
                return;
            // Negative values also land here, so only exactly 0 and 1 avoid sharing.
            default:
                this.dialog.dismissAndShare();
                return;
        }
    }
}
