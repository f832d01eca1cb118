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
        // Selector 0 closes, 1 downloads and any other value shares; each handler gets the dialog
        // and the clicked view.
        switch (this.selector) {
            case 0:
                ShareVerificationByQR.onCloseClick(this.dialog, view);
                return;
            case 1:
                ShareVerificationByQR.onDownloadClick(this.dialog, view);
                return;
            default:
                ShareVerificationByQR.onShareClick(this.dialog, view);
                return;
        }
    }
}
