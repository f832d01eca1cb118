package com.quarefen.myviettel.notification.dialog;

import android.app.AlertDialog;
import android.view.View;

/**
 * Forwards a view click, with its dialog and text, to NormalNotificationDialogFragment by mode.
 */
public final class DialogTextClickListener implements View.OnClickListener {

    public final NormalNotificationDialogFragment fragment;
    public final AlertDialog dialog;
    public final String text;

    public final int mode;

    /**
     * dialog and text are fixed at construction. Every click passes the same pair to the handler.
     */
    public DialogTextClickListener(NormalNotificationDialogFragment fragment, AlertDialog dialog, String text, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.dialog = dialog;
        this.text = text;
    }

    @Override
    public final void onClick(View v) {
        // Mode 0 (the cancel button) calls the first handler. Any other mode (the confirm button)
        // calls the second handler with the same dialog and text.
        switch (mode){
            case 0:
                NormalNotificationDialogFragment.callOnQrResultFirstClick(fragment, dialog, text, v);
                break;
            default:
                NormalNotificationDialogFragment.callOnQrResultSecondClick(fragment, dialog, text, v);
                break;
        }
    }
}
