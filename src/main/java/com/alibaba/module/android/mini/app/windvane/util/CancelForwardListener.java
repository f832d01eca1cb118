/*
 * Turns a dialog cancel, such as a back press, into a call to the caller's cancel listener.
 */
package com.alibaba.module.android.mini.app.windvane.util;

import android.content.DialogInterface;
import android.view.View;

class CancelForwardListener implements DialogInterface.OnCancelListener {
    public final View.OnClickListener listener;

    public CancelForwardListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        if (this.listener != null) {
            // A cancel has no clicked view, so the listener receives null and must accept it.
            this.listener.onClick(null);
        }

    }
}
