/*
 * Adapts a dialog button or dismiss callback to DialogUtils: it dismisses the dialog and then
 * notifies the stored listener, and clickAction picks which DialogUtils path runs.
 */
package com.quarefen.myviettel.login_register_v3.utils;

import android.app.Dialog;

import com.obtevo.UIDialogImageCustom;

public final class DialogClickListener implements UIDialogImageCustom.UIDialogCustomListener, UIDialogImageCustom.UIDialogCustomListenerDismis {
    public final DialogUtils.EventDismissDialogListener listener;
    /**
     * A value of 0 routes to the OK path and any other value, such as 1, routes to the dismiss
     * path; both paths call onDismiss, so listener must not be null.
     */
    public final int clickAction;
    public DialogClickListener(DialogUtils.EventDismissDialogListener listener,int clickAction ) {
        this.clickAction = clickAction;
        this.listener = listener;
    }

    @Override
    public final void onClick(Dialog dialog) {
        switch (clickAction) {
            case 0:
                DialogUtils.dismissDialogAndNotifyOk(listener, dialog);
                break;
            default:
                DialogUtils.dismissDialogAndNotifyDismiss(listener, dialog);
                break;
        }
    }

}
