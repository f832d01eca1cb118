/*
 * Routes a view click from the failed-code dialog to one of that dialog's private handlers, chosen
 * by the type fixed at construction; the static on...Clicked helpers are the bridge, since the
 * handlers are private.
 */
package com.quarefen.myviettel.login_register_v3.login_finger_print_nologin_setting.dialog;

import android.view.View;

public final class ConfirmOtpFailClickListener
        implements View.OnClickListener {
    // 0 = close icon, 1 = try again button, otherwise resend link
    public final int type;
    public final ConfirmOtpFailDialog dialog;

    public ConfirmOtpFailClickListener(ConfirmOtpFailDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                ConfirmOtpFailDialog.onCloseClicked(this.dialog, view);
                break;
            case 1:
                ConfirmOtpFailDialog.onTryAgainClicked(this.dialog, view);
                break;
            default:
                ConfirmOtpFailDialog.onResendClicked(this.dialog, view);
                break;
        }
    }
}
