/*
 * Dispatches a click to one of four android.app.Dialog subclasses, chosen by action, by casting
 * the stored dialog to that subclass before calling its handler.
 */
package com.quarefen.myviettel.dialog;

import android.app.Dialog;
import android.view.View;

public final class OtpDialogClickListener implements View.OnClickListener {

    // Selects which dialog type the owner is.
    public final int action;
    public final Dialog dialog;

    public OtpDialogClickListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // 0 means LinkHtmlDialog, 1 MVOTPCancelOrderDialog, 2 MVOTPSearchOrderDialog, and any
        // other value OtpPackageCDDialog; a dialog that does not match its action throws
        // ClassCastException on click.
        switch (action) {
            case 0:
                ((LinkHtmlDialog) dialog).handleBackButtonClick(view);
                return;
            case 1:
                ((MVOTPCancelOrderDialog) dialog).onHideKeyboardClick(view);
                return;
            case 2:
                ((MVOTPSearchOrderDialog) dialog).onHideKeyboardClick(view);
                return;
            default:
                ((OtpPackageCDDialog) dialog).onViewCLick(view);
                return;
        }
    }
}
