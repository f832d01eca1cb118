package com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.ui;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.dialog.ConfirmOTP;

public final class LimitChangeDialogListener implements UIDialogImageCustomEdit.UIDialogCustomListener, ConfirmOTP.OnSuccessChangeLimit {

    public final int kind;
    /**
     * Each method casts this to a different type. onClick requires a ChangeLimitCallback and
     * onBackHome requires a RequestOtpCallback. Any other type throws ClassCastException.
     */
    public final CommonCallback callback;

    public LimitChangeDialogListener(int dialogKind, CommonCallback callback) {
        this.kind = dialogKind;
        this.callback = callback;
    }

    @Override
    public void onClick(Dialog dialog) {
        // Kind 0 returns home. Any other value returns home with the survey.
        switch (kind) {
            case 0:
                ChangeUseLimitActivity.ChangeLimitCallback.dismissAndReturnHome((ChangeUseLimitActivity.ChangeLimitCallback) callback, dialog);
                break;
            default:
                ChangeUseLimitActivity.ChangeLimitCallback.dismissAndGoHomeWithSurvey((ChangeUseLimitActivity.ChangeLimitCallback) callback, dialog);
                break;
        }
    }

    @Override
    public void onBackHome() {
        ChangeUseLimitActivity.RequestOtpCallback.returnToHome((ChangeUseLimitActivity.RequestOtpCallback) callback);
    }
}
