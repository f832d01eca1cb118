/*
 * Handles a click on the QR-code row of the app-more dialog: it asks the registered QR-code
 * generator to generate, then closes the dialog.
 */
package com.alibaba.module.android.mini.app.windvane.util;

import android.app.Dialog;
import android.view.View;

import com.alibaba.module.android.mini.app.windvane.IGenerateQRCode;
import com.alibaba.module.android.mini.app.windvane.MiniAppActivity;

class GenerateQrCodeClickListener implements View.OnClickListener {
    public final IGenerateQRCode qrCodeGenerator;
    public final Dialog dialog;

    public GenerateQrCodeClickListener(IGenerateQRCode qrCodeGenerator, MiniAppActivity activity, String miniAppId, Dialog dialog) {
        this.qrCodeGenerator = qrCodeGenerator;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Generation runs first; if it throws, the dismiss below is skipped and the dialog stays
        // open.
        this.qrCodeGenerator.generateQrCode();
        this.dialog.dismiss();
    }
}
