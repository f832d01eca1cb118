/*
 * Routes a view click to one of three fragment handlers chosen by mode.
 */
package com.quarefen.myviettel.notification.dialog;

import android.view.View;

/**
 *  0: onClick - handleCreateViewClick
 *  1: onClick - onCreateViewClick2
 *  other: onClick - onCreateViewClick
 */
public final class NotificationViewClickListener implements View.OnClickListener {

    public final int mode;

    public final NormalNotificationDialogFragment fragment;

    public NotificationViewClickListener(NormalNotificationDialogFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Mode 0 calls handleCreateViewClick, mode 1 callOnCreateViewClick, and any other mode
        // dispatchCreateViewClick; each gets the stored fragment and the clicked view.
        switch (mode){
            case 0:
                NormalNotificationDialogFragment.handleCreateViewClick(fragment, v);
                break;
            case 1:
                NormalNotificationDialogFragment.callOnCreateViewClick(fragment, v);
                break;
            default:
                NormalNotificationDialogFragment.dispatchCreateViewClick(fragment, v);
                break;
        }
    }
}
