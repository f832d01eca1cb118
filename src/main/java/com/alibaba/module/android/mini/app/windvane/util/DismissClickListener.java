/*
 * Closes the app-more dialog when its cancel text is clicked. dismiss fires no OnCancelListener.
 */
package com.alibaba.module.android.mini.app.windvane.util;

import android.app.Dialog;
import android.view.View;

class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
