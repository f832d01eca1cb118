/*
 * Routes a view click either to the QR result handler for an AlertDialog or to the close action of
 * a NotificationDialogFragment.
 */
package com.quarefen.myviettel.notification.dialog;

import android.app.AlertDialog;
import android.view.View;

/**
 * Mode 0 handles a click for an AlertDialog, any other mode closes a NotificationDialogFragment.
 */
public final class NotificationClickListener implements View.OnClickListener {

    /**
     * Typed as View.OnCreateContextMenuListener because both android.app.Dialog and Fragment
     * implement it, so one field can hold either target.
     */
    public final View.OnCreateContextMenuListener listener;
    public final int mode;

    public NotificationClickListener(View.OnCreateContextMenuListener listener, int mode) {
        this.mode = mode;
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        // The cast follows mode; a listener of the other type throws ClassCastException on click.
        switch(mode){
            case 0:
                NormalNotificationDialogFragment.handleResultQrCode2((AlertDialog)listener, v);
                break;
            default:
                NotificationDialogFragment.handleCloseClick((NotificationDialogFragment)listener, v);
                break;
        }
    }
}
