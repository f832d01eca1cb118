package com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.ui;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.dialog.ConfirmOTP;

public final class LimitChangeDialogListener implements UIDialogImageCustomEdit.UIDialogCustomListener, ConfirmOTP.OnSuccessChangeLimit {

    public final int kind;
    /**
     * Each method casts this to a different type. onClick requires a ChangeLimitCallback and
     * onBackHome requires an OtpChangeLimitCallback. Any other type throws ClassCastException.
     */
    public final CommonCallback callback;

    public LimitChangeDialogListener(int dialogKind, CommonCallback callback) {
        this.kind = dialogKind;
        this.callback = callback;
    }

    @Override
    public void onClick(Dialog dialog) {
        // Both kinds return home and run the survey check, as both buttons of the success dialog do.
        switch (kind) {
            case 0:
                ((ChangeLimitCallback) callback).dismissAndGoHome(dialog);
                break;
            default:
                ((ChangeLimitCallback) callback).dismissAndGoHome(dialog);
                break;
        }
    }

    @Override
    public void onBackHome() {
        ((OtpChangeLimitCallback) callback).returnToHome();
    }
}
