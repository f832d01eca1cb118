/*
 * Click handler for the No button: it closes the dialog, then forwards the click to the caller's
 * cancel listener, if one was given.
 */
package com.alibaba.module.android.mini.app.windvane.util;

import android.app.Dialog;
import android.view.View;

class CancelClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final View.OnClickListener listener;

    public CancelClickListener(Dialog dialog, View.OnClickListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        // dismiss, unlike cancel, does not fire the dialog's OnCancelListener, so the cancel
        // listener is not called twice.
        this.dialog.dismiss();
        if (this.listener != null) {
            this.listener.onClick(view);
        }

    }
}
